/*
 * Converts between small integer codes and enum-style names, using 1-based codes in every method.
 * Unknown codes throw or return a fallback, and the behaviour differs from method to method. The
 * class is also an RxJava consumer that logs and reports a Throwable, and a component factory that
 * delegates to TransportRegistrar.
 */
package app.callbacks;

import android.util.Log;

import com.google.firebase.datatransport.TransportRegistrar;
import com.quatera.appmobile.activites.ActiviteCreezCompte;
import reporting.ErrorReporter;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Locale;
import java.util.ServiceConfigurationError;

import providers.DefaultEventDao;
import io.reactivex.rxjava3.functions.Consumer;
import services.EventDao;

import components.ComponentContainer;
import components.ComponentFactory;

/**
 * Name conversions for player enum values, plus an error consumer and a transport component factory.
 */
public final class EnumLookup implements Consumer<Object>,
										 ComponentFactory
{
	/**
	 * Delegates to TransportRegistrar.a and returns whatever it builds from the container.
	 */
	@Override public Object transform(ComponentContainer input) { return TransportRegistrar.a(input); }

	/**
	 * Code 1 gives "LINEAR" and 2 gives "NONLINEAR". Any other code reaches throw null, which
	 * throws a NullPointerException.
	 */
	public static String  adTypeName                 (int i)        { if (i == 1) return "LINEAR"; if (i != 2) throw null; return "NONLINEAR"; }
	/**
	 * Shifts codes 1 to 5 down by one, so 3 gives 2L. Codes outside 1 to 5 throw a
	 * NullPointerException.
	 */
	public static long    toZeroIndex                (int i)        { switch( i ) { case 1: { return 0L; } case 2: { return 1L; } case 3: { return 2L; } case 4: { return 3L; } case 5: { return 4L; } } throw null; }
	public static String  describeReason             (int i)        { switch( i ) { case 1: { return "beginToRender"; } case 2: { return "definedByJavascript"; } case 3: { return "onePixel"; } case 4: { return "unspecified"; } } throw null; }
	/**
	 * Returns an iterator over exactly one new DefaultEventDao. Any Throwable raised while
	 * building it is rethrown as a ServiceConfigurationError that keeps the message and cause.
	 */
	public static Iterator loadServices               ()            { try { return Arrays.asList(new EventDao[]{ new DefaultEventDao() }).iterator(); } catch (Throwable x) { throw new ServiceConfigurationError(x.getMessage(), x); } }
	/**
	 * Unlike the methods above, an unknown code returns the four-letter string "null" instead of
	 * throwing.
	 */
	public static String  stateName                  (int i)        { switch( i ) { case 1: { return "IDLE"; } case 2: { return "QUEUING"; } case 3: { return "QUEUED"; } case 4: { return "RUNNING"; } } return "null"; }
	public static String  priorityName               (int i)        { switch( i ) { case 1: { return "LOW"; } case 2: { return "NORMAL"; } case 3: { return "HIGH"; } case 4: { return "IMMEDIATE"; } } return "null"; }

	/**
	 * Lower-cases with Locale.US so the result does not depend on the device locale. For example,
	 * 2 gives "nonlinear".
	 */
	public static String  toLowerName                  (int i) { return adTypeName                  (i).toLowerCase(Locale.US);         }
	/**
	 * Matching is exact and case-sensitive. A null name throws NullPointerException, and any other
	 * unmatched name throws IllegalArgumentException.
	 */
	public static int parseBufferReason                  (String n) { if (n == null)              throw new NullPointerException("Name is null"); if (n.equals("LOADING"))               return 1; if (n.equals("COMPLETE"))              return 2; if (n.equals("STALLED"))                return 3; if (n.equals("ERROR"))              return 4; throw new IllegalArgumentException("No enum constant com.jwplayer.pub.api.events.BufferReason." + n); }
	/**
	 * The inverse of adTypeName: "LINEAR" gives 1 and "NONLINEAR" gives 2.
	 */
	public static int parseAdType                      (String n) { if (n == null)              throw new NullPointerException("Name is null"); if (n.equals("LINEAR"))             return 1; if (n.equals("NONLINEAR"))            return 2; throw new IllegalArgumentException("No enum constant com.jwplayer.pub.api.media.ads.AdType." + n); }


	/**
	 * A non-Throwable argument fails the cast with ClassCastException. A Throwable is logged at
	 * error level and then passed to the ErrorReporter singleton.
	 */
	@Override public void                  accept        (Object o) { final Throwable error = ((Throwable)o); int marker = ActiviteCreezCompte.valeurDefaut; Log.e("ActiviteCreezCompte", error.getMessage(), error); ErrorReporter.getInstance().report(error); }
}
