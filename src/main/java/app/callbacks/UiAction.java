/*
 * Runs a deferred call on one captured value, where kind decides the value's type and the action.
 * Kind 0 continues the profile-installer chain started by DeferredAction, and kind 5 or higher
 * invokes a Kotlin function.
 */
package app.callbacks;

import android.content.Context;

import app.ui.handlers.ConnectezVousApiCallback;

import com.quatera.appmobile.composantes.BarreOutilsPrincipale;
import com.urbanairship.permission.PermissionsActivity;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import permission.PermissionResult;
import permission.PermissionStatus;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import callback.ResultCallback;

/**
 * Runs one of several deferred actions, selected by {@code kind}, on its captured value.
 */
public final class UiAction implements Runnable {
	public final int    kind;
	public final Object value;

	public UiAction(Object value, int kind) {
		this.kind = kind;
		this.value = value;
	}

	@Override public final void run() {
		switch (kind) {
			case 0: {
				Context ctx = (Context) value;
				// With core size 0, maximum 1 and keep-alive 0, the executor runs the task on one
				// thread, and that thread ends as soon as the queue is empty.
				new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue()).execute(new WorkerAction(ctx, 0));
			}
			break;
			case 1:
				androidx.work.impl.background.systemalarm.c_2.b((androidx.work.impl.background.systemalarm.c_2) value);
			break;
			case 2:
				((ConnectezVousApiCallback) value).activity.dialogueConnexion.dismiss();
				break;
			case 3:
				((BarreOutilsPrincipale) value).favoritesCount.setText(String.valueOf(((BarreOutilsPrincipale) value).store.favorites.compter(false)));
			break;
			case 4:
				int marker = PermissionsActivity.Y;
				((ResultCallback) value).accept(new PermissionResult(PermissionStatus.GRANTED, false));
			break;
			default:
				Function0 invocation = (Function0) value;
				// A null function fails here with an exception before invoke is reached.
				Intrinsics.checkNotNull(invocation, "$tmp0");
				invocation.invoke();
			break;
		}
	}
}
