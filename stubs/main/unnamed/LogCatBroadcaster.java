// Stand-in for the IDE's helper of this name, which the IDE adds to the apps it builds: the
// project's own replacement, written from its one caller, MainActivity.
package unnamed;

import android.content.Context;
import android.content.Intent;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Sends each line that this process writes to logcat as a broadcast, so a log viewer can show it.
 */
public final class LogCatBroadcaster {
	private LogCatBroadcaster() {
	}

	/** Starts a daemon thread that reads logcat; where no logcat can be started it ends quietly. */
	public static void start(final Context context) {
		final Context app = context.getApplicationContext();
		Thread reader = new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					Process logcat = new ProcessBuilder("logcat", "-v", "brief", "--pid=" + android.os.Process.myPid())
							.redirectErrorStream(true).start();
					BufferedReader lines = new BufferedReader(new InputStreamReader(logcat.getInputStream()));
					for (String line; (line = lines.readLine()) != null; ) {
						app.sendBroadcast(new Intent(app.getPackageName() + ".LOGCAT_LINE").putExtra("line", line));
					}
				} catch (IOException | RuntimeException e) {
					// No logcat here: there is nothing to send.
				}
			}
		}, "LogCatBroadcaster");
		reader.setDaemon(true);
		reader.start();
	}
}
