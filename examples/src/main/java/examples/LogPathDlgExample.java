package examples;

import javax.swing.JFrame;

import com.ibm.tivoli.itcam.install.common.installshield.InstallContext;
import com.ibm.tivoli.itcam.install.common.installshield.dialog.LogPathDlg;

/**
 * A program's part around LogPathDlg: it opens the dialog over its frame with a starting path
 * (the first argument, else the temporary folder) and, once the dialog closes, prints the
 * choice.
 */
public class LogPathDlgExample {

	public static void main(String[] args) {
		String start = args.length > 0 ? args[0] : System.getProperty("java.io.tmpdir");
		JFrame frame = new JFrame("LogPathDlg example");
		frame.setSize(300, 100);
		frame.setVisible(true);
		// error messages of the dialog appear over the frame
		InstallContext.setParentComponent(frame);
		InstallContext.setDialogTitle("LogPathDlg example");

		LogPathDlg dlg = new LogPathDlg(frame, start);
		dlg.setVisible(true);

		System.out.println("isCancelled(): " + dlg.isCancelled());
		System.out.println("getPath(): " + dlg.getPath());
		frame.dispose();
	}
}
