/*
 * When run, passes the result code and exception captured at construction unchanged to the
 * callback's b method.
 */
package app.callbacks;

import android.content.pm.PackageManager;

import androidx.profileinstaller.ProfileInstallReceiver;

/**
 * Delivers a result code and its data to a profile-installer callback.
 */
public final class ResultReporter implements Runnable {
	public final androidx.profileinstaller.c_2.c_3	callback;
	public final int			   					resultCode;
	public final Object						error;

	public ResultReporter(ProfileInstallReceiver.a_2 callback, int resultCode, PackageManager.NameNotFoundException error) {
		this.callback = callback;
		this.resultCode = resultCode;
		this.error = error;
	}

	@Override public final void run() { callback.b(resultCode, error); }
}
