package examples;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import com.ibm.tivoli.itcam.toolkit.gls.parseengine.ParseEngine;
import com.ibm.tivoli.itcam.toolkit.gls.parseengine.ParseEngineManager;

/**
 * Does the part of a program that uses the parse-engine manager: gives it an engine of its own
 * (one that reads the lines a log file gained since its last run and notifies each), adds and
 * starts it, observes its notifications through a converter, stops it and cancels the manager.
 */
public class ParseEngineExample {

	/** Reads the lines the file gained since the last run, one notification per line. */
	static class FileLineEngine extends ParseEngine {
		private File file;
		private long offset = 0;

		FileLineEngine(File file) {
			this.file = file;
		}

		public boolean shouldBeExpired() {
			return file.length() > offset;
		}

		public void runEngine() {
			try {
				RandomAccessFile in = new RandomAccessFile(file, "r");
				try {
					in.seek(offset);
					String line;
					while ((line = in.readLine()) != null) {
						setChanged();
						notifyObservers(line);
					}
					offset = in.getFilePointer();
				} finally {
					in.close();
				}
			} catch (IOException e) {
				System.out.println("cannot read " + file + ": " + e);
			}
		}
	}

	public static void main(String[] args) throws Exception {
		File log = File.createTempFile("engine", ".log");
		log.deleteOnExit();

		ParseEngineManager manager = new ParseEngineManager();
		FileLineEngine engine = new FileLineEngine(log);
		manager.add(engine);
		System.out.println("engines managed: " + manager.size()
			+ ", gls.samplingMode set by the manager: " + engine.getProperty("gls.samplingMode"));

		final List seen = new ArrayList();
		manager.addObserver(engine, new Observer() {
			public void update(Observable o, Object record) {
				System.out.println("observed: " + record);
				synchronized (seen) {
					seen.add(record);
				}
			}
		}, new ParseEngineManager.IEventConverter() {
			public Object convert(Observable o, Object arg) {
				String line = (String) arg;
				int space = line.indexOf(' ');
				return "level=" + line.substring(0, space) + " text=\"" + line.substring(space + 1) + "\"";
			}
		});
		manager.start(engine);

		append(log, "ERROR disk full\nINFO retrying\n");
		waitFor(seen, 2);
		append(log, "WARN disk at 95%\n");
		waitFor(seen, 3);

		manager.stop(engine);
		append(log, "INFO written after stop\n");
		Thread.sleep(2500);
		System.out.println("records observed: " + seen.size() + " (the line written after stop is not read)");

		manager.cancel();
		System.out.println("manager cancelled; its polling thread ends within a second");
	}

	private static void append(File file, String text) throws IOException {
		FileWriter out = new FileWriter(file, true);
		out.write(text);
		out.close();
	}

	private static void waitFor(List seen, int count) throws InterruptedException {
		for (int i = 0; i < 50; i++) {
			synchronized (seen) {
				if (seen.size() >= count)
					return;
			}
			Thread.sleep(100);
		}
	}
}
