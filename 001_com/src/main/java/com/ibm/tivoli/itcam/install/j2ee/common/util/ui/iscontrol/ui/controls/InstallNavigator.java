package com.ibm.tivoli.itcam.install.j2ee.common.util.ui.iscontrol.ui.controls;

import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.ListSelectionModel;

import com.ibm.tivoli.itcam.install.j2ee.common.log.J2EElog;
import com.ibm.tivoli.logging.jflt.LogLevel;
import com.installshield.ui.controls.ISControl;
import com.installshield.wizard.WizardBean;

/**
 * The wizard's navigation control: the list of the steps (wizard beans) visited so far, with the
 * step being shown selected.
 */
public class InstallNavigator implements ISControl {

	private DefaultListModel steps = new DefaultListModel();

	private JList list = new JList(steps);

	public InstallNavigator() {
		list.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		// the user follows the steps here, the wizard's buttons move between them
		list.setEnabled(false);
	}

	public Object getNativeComponent() {
		return list;
	}

	/**
	 * Adds the bean's step if it was not visited before and selects it.
	 */
	public void refreshWizardTree(WizardBean currentBean) {
		String methodName = "refreshWizardTree()";
		if (currentBean == null) {
			J2EElog.writeTrace(LogLevel.DEBUG_MAX, this, methodName, "currentBean is null");
			return;
		}
		String step = currentBean.getName();
		if (!steps.contains(step)) {
			steps.addElement(step);
		}
		list.setSelectedValue(step, true);
		J2EElog.writeTrace(LogLevel.DEBUG_MAX, this, methodName, "steps: " + steps + "; selected: " + step);
	}
}
