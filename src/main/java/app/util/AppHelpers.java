/*
 * Collects unrelated static helpers together with short implementations of many callback
 * interfaces. The coroutine helpers switch a suspended caller into another context, launch a block
 * on a scope, and block the current thread until a block finishes. runInContext relies on
 * runCoroutineBody and failureOf, and the coroutine paths pass errors out unchanged through
 * rethrow. Other helpers parse a creative-view JSON object, rebuild the saved section order, clamp
 * numbers and ranges, build US date formats and locate bytes in okio segment directories. The
 * instance methods mostly do nothing or forward a single call.
 */
package app.util;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.LifecycleListener;
import com.google.android.gms.internal.ads.bj_2;
import com.google.android.gms.internal.ads.c12;
import com.google.android.gms.internal.ads.d12;
import com.google.android.gms.internal.ads.d8_2;
import com.google.android.gms.internal.ads.dv1;
import com.google.android.gms.internal.ads.ev1;
import com.google.android.gms.internal.ads.gv1;
import com.google.android.gms.internal.ads.h42;
import com.google.android.gms.internal.ads.i22;
import com.google.android.gms.internal.ads.jx1;
import com.google.android.gms.internal.ads.kx1;
import com.google.android.gms.internal.ads.m02;
import com.google.android.gms.internal.ads.m20;
import com.google.android.gms.internal.ads.oq0;
import com.google.android.gms.internal.ads.rk;
import com.google.android.gms.internal.ads.u70;
import com.google.android.gms.internal.ads.vx1;
import com.google.android.gms.internal.ads.yg0;
import com.google.android.gms.internal.ads.yi0;
import com.google.android.gms.internal.ads.z10;
import com.google.android.gms.internal.ads.z32;
import com.google.android.gms.internal.ads.zzcd;
import com.google.android.gms.internal.measurement.oa_2;
import com.google.android.gms.internal.pal.oe_2;
import com.quatera.appmobile.R;
import com.quatera.appmobile.modele.sections.Section;
import com.quatera.appmobile.modele.sections.SectionAccueil;
import com.quatera.appmobile.modele.sections.SectionAgendaCulturel;

import app.search.ItemList;
import app.session.SessionManager2;
import callbacks.Callback;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.internal.ObjectConstructor;
import coroutines.BlockingTask;
import coroutines.DeferredTask;
import coroutines.DispatchedScope;
import coroutines.StandaloneTask;
import dispatch.ContextPredicate;
import events.EventListener;
import events.EventPayload;
import events.EventSource;
import flags.FlagSet;
import keys.KeyParameters;
import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.internal.PlatformImplementationsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.EventLoop;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Incomplete;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.JobSupportKt;
import kotlinx.coroutines.ThreadLocalEventLoop;
import kotlinx.coroutines.UndispatchedCoroutine;
import kotlinx.coroutines.internal.DispatchedContinuationKt;
import kotlinx.coroutines.internal.ScopeCoroutine;
import kotlinx.coroutines.internal.Symbol;
import kotlinx.coroutines.internal.ThreadContextKt;
import okio.SegmentedByteString;
import playback.PlayStateEvent;
import player.json.AdJsonParser;
import player.json.AdLogger;
import player.json.JsonTrackParser;
import player.json.PlayerConfigJsonConverter;
import player.json.PlaylistItemJsonConverter;
import player.json.PlaylistSourceJsonConverter;
import player.json.RelatedJsonConverter;
import player.json.UiConfigJsonConverter;
import serialization.JsonHelper;

import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import java.util.concurrent.locks.LockSupport;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AppHelpers implements ValueSupplier, EventListener, ObjectConstructor, Lifecycle, m20,
        i22, h42, yi0, Callback, kx1, oe_2 {
    /**
     * Each of these AppHelpers constants is a separate object, but the class declares no instance
     * fields, so they behave identically and share no state.
     */
    public static final AppHelpers INSTANCE = new AppHelpers();
    public static final bj_2 LEGACY_FACTORY = new bj_2(1);
    public static final u70 LEGACY_ADAPTER = new u70(2);
    public static final AppHelpers GLIDE_LISTENER_INSTANCE = new AppHelpers();
    public static final AppHelpers CONFIG_INSTANCE = new AppHelpers();
    public static final oq0 FIRST_FACTORY = new oq0(1);
    public static final oq0 SECOND_FACTORY = new oq0(3);
    public static final AppHelpers PIPELINE_INSTANCE = new AppHelpers();
    public static final AppHelpers SUPPORT_INSTANCE = new AppHelpers();

    /**
     * These attribute id arrays list framework attributes before app attributes; any code that
     * reads attributes by their position in an array depends on this order.
     */
    public static final int[] COLOR_ATTRS = {android.R.attr.color, android.R.attr.alpha,
            android.R.attr.lStar, R.attr.alpha, R.attr.lStar};

    public static final int[] FONT_PROVIDER_ATTRS = {
            R.attr.fontProviderAuthority, R.attr.fontProviderCerts, R.attr.fontProviderFetchStrategy,
            R.attr.fontProviderFetchTimeout, R.attr.fontProviderPackage, R.attr.fontProviderQuery,
            R.attr.fontProviderSystemFontFamily,
    };

    public static final int[] FONT_ATTRS = {android.R.attr.font, android.R.attr.fontWeight,
            android.R.attr.fontStyle, android.R.attr.ttcIndex, android.R.attr.fontVariationSettings,
            R.attr.font, R.attr.fontStyle, R.attr.fontVariationSettings,
            R.attr.fontWeight, R.attr.ttcIndex};

    public static final int[] GRADIENT_ATTRS = {android.R.attr.startColor, android.R.attr.endColor,
            android.R.attr.type, android.R.attr.centerX, android.R.attr.centerY, android.R.attr.gradientRadius,
            android.R.attr.tileMode, android.R.attr.centerColor, android.R.attr.startX, android.R.attr.startY,
            android.R.attr.endX, android.R.attr.endY,
    };

    public static final int[] GRADIENT_COLOR_ITEM_ATTRS = {
            android.R.attr.color, android.R.attr.offset
    };

    public static final int[] DRAWABLE_ATTRS = {android.R.attr.dither, android.R.attr.visible,
            android.R.attr.variablePadding, android.R.attr.constantSize, android.R.attr.enterFadeDuration,
            android.R.attr.exitFadeDuration,
    };

    public static final int[] DRAWABLE_ITEM_ATTRS = {android.R.attr.id, android.R.attr.drawable};

    public static final int[] TRANSITION_ATTRS = {android.R.attr.drawable, android.R.attr.toId,
            android.R.attr.fromId, android.R.attr.reversible};

    public static final Symbol CONDITION_FALSE = new Symbol("CONDITION_FALSE");

    /**
     * Runs block under the caller's context merged with context and returns its value, or
     * COROUTINE_SUSPENDED when it will resume the continuation later. ensureActive throws first if
     * the merged context's job is already cancelled. The merged result picks the path: an
     * identical context runs the block in place, an equal interceptor runs it undispatched on this
     * thread with thread-local elements swapped in, and a different interceptor dispatches it and
     * races against its completion.
     */
    public static final Object runInContext(Continuation continuation, CoroutineContext context, Function2 block) {
        try {
            CoroutineContext oldContext = continuation.getContext();
            // fold with ContextPredicate yields a Boolean; when it is false a plain plus suffices,
            // otherwise newCoroutineContext merges the two.
            boolean hasCopyableElements = (Boolean) context.fold(Boolean.FALSE, ContextPredicate.INSTANCE);
            int suspended = 0;
            CoroutineContext newContext;
            if (!hasCopyableElements) {
                newContext = oldContext.plus(context);
            } else {
                newContext = CoroutineContextKt.newCoroutineContext(oldContext, context);
            }
            JobKt.ensureActive(newContext);
            Object result;
            // Reference comparison: only when merging returned the very same context object does
            // the block run directly under a ScopeCoroutine, with no dispatch.
            if (newContext == oldContext) {
                ScopeCoroutine scopeTask = new ScopeCoroutine<>(newContext, continuation);
                result = runCoroutineBody(scopeTask, scopeTask, block);
            } else {
                ContinuationInterceptor.Key key = ContinuationInterceptor.Key;
                // Equal interceptors mean no thread change is needed, so the else branch runs
                // undispatched; unequal ones send the block through resumeCancellableWith on the
                // new interceptor.
                if (!Intrinsics.areEqual(newContext.get(key), oldContext.get(key))) {
                    DispatchedScope dispatchedScope = new DispatchedScope<>(continuation, newContext);
                    try {
                        DispatchedContinuationKt.resumeCancellableWith(IntrinsicsKt.intercepted(
                                IntrinsicsKt.createCoroutineUnintercepted(block, dispatchedScope, dispatchedScope)),
                                Unit.INSTANCE);
                    } catch (Throwable e) {
                        // If starting the dispatched block throws, the scope is completed with
                        // that failure before the exception reaches the caller.
                        dispatchedScope.resumeWith(failureOf(e));
                        throw e;
                    }
                    // Marks the scope as suspended unless it has already been resumed.
                    while (true) {
                        AtomicIntegerFieldUpdater decision = DispatchedScope.DECISION;
                        int state = decision.get(dispatchedScope);
                        // State 2 means the block already resumed the scope, so its result is read
                        // synchronously below; any other non-zero state means a suspension was
                        // already recorded, which is rejected.
                        if (state != 0) {
                            if (state != 2) {
                                throw new IllegalStateException("Already suspended".toString());
                            }
                            break;
                        }
                        // The CAS from 0 to 1 can lose to a concurrent change of the state; the
                        // loop then rereads it and takes whichever path it now shows.
                        if (decision.compareAndSet(dispatchedScope, 0, 1)) {
                            suspended = 1;
                            break;
                        }
                    }
                    if (suspended != 0) {
                        result = CoroutineSingletons.COROUTINE_SUSPENDED;
                    } else {
                        // Not suspended: the finished state is unboxed, and an exceptional
                        // completion is thrown as its original cause.
                        result = JobSupportKt.unboxState(dispatchedScope.getState());
                        if (result instanceof CompletedExceptionally) {
                            throw ((CompletedExceptionally) result).cause;
                        }
                    }
                } else {
                    UndispatchedCoroutine undispatchedScope = new UndispatchedCoroutine<>(newContext, continuation);
                    CoroutineContext scopeContext = undispatchedScope.getContext();
                    // Thread-local context elements are installed for the block and restored in
                    // finally, so they do not stay on this thread even if the block throws.
                    Object previousState = ThreadContextKt.updateThreadContext(scopeContext, null);
                    try {
                        result = runCoroutineBody(undispatchedScope, undispatchedScope, block);
                    } finally {
                        ThreadContextKt.restoreThreadContext(scopeContext, previousState);
                    }
                }
            }
            CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
            return result;
        } catch (Throwable thrown) {
            // rethrow passes any Throwable on unchanged, checked ones included, instead of
            // wrapping it.
            throw rethrow(thrown);
        }
    }

    /**
     * Forwards str to z10.b only when rk.a.f() returns true; a null or non-Boolean value there
     * makes the cast or unboxing throw.
     */
    public static void logIfEnabled(String str) {
        if (((Boolean) rk.a.f()).booleanValue()) {
            z10.b(str);
        }
    }

    /**
     * Returns true once the swap succeeds. A failed compareAndSet is retried only while the field
     * still reads expected; as soon as any other value is seen it returns false without writing.
     */
    public static boolean compareAndSetLoop(AtomicReferenceFieldUpdater updater, Object obj, Object expected, Object update) {
        while (!updater.compareAndSet(obj, expected, update)) {
            if (updater.get(obj) != expected) {
                return false;
            }
        }
        return true;
    }

    /**
     * When condition is false, throws the exception returned by zzcd.a(message, null); otherwise
     * it returns without effect.
     */
    public static void requireCondition(String message, boolean condition) throws zzcd {
        if (!condition) {
            throw zzcd.a(message, null);
        }
    }

    /**
     * Only the creativeview array reaches the returned ItemList; a missing key yields an ItemList
     * over an empty immutable list. For example {"creativeview":["u1","u2"]} gives an ItemList of
     * those two strings. A JSONException, such as creativeview present but not an array, makes the
     * method return null instead of throwing.
     */
    public static ItemList parseCreativeView(JSONObject jsonObject) {
        try {
            jsonObject.optString("click");
            jsonObject.optString("resource");
            String type = jsonObject.optString("type");
            // Unknown types are ignored.
            try {
                // Locale.US keeps upper-casing independent of the device locale, where rules such
                // as the Turkish dotted i would change the name looked up.
                PlayStateEvent.fromName(type.toUpperCase(Locale.US));
            } catch (IllegalArgumentException ignored) {
            }
            jsonObject.optInt("height");
            jsonObject.optInt("width");
            List trackers = Collections.emptyList();
            if (jsonObject.has("creativeview")) {
                ArrayList list = new ArrayList();
                JSONArray jsonArray = jsonObject.getJSONArray("creativeview");
                // Strings are copied in array order, so tracker order matches the JSON.
                for (int index = 0; index < jsonArray.length(); index++) {
                    list.add(jsonArray.getString(index));
                }
                trackers = list;
            }
            return new ItemList(trackers);
        } catch (JSONException ignored) {
            return null;
        }
    }

    public static final boolean hasBothFlags(FlagSet flagSet) {
        return flagSet.contains(64, 32);
    }

    public static final boolean hasFlag(FlagSet flagSet) {
        return flagSet.contains(64);
    }

    /**
     * Throwable.addSuppressed rejects suppressing an exception into itself with
     * IllegalArgumentException, so the identical-object case is skipped.
     */
    public static final void addSuppressedException(Throwable th, Throwable exception) {
        Intrinsics.checkNotNullParameter(th, "<this>");
        Intrinsics.checkNotNullParameter(exception, "exception");
        if (th != exception) {
            PlatformImplementationsKt.IMPLEMENTATIONS.addSuppressed(th, exception);
        }
    }

    /**
     * Launches block at once as a DeferredTask in the scope's context. If that context has no
     * ContinuationInterceptor, the default dispatcher is added, so the block never starts without
     * one.
     */
    public static DeferredTask startCoroutine(CoroutineScope scope, Function2 block) {
        EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
        CoroutineContext context = CoroutineContextKt.newCoroutineContext(scope, emptyContext);
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        if (context != defaultDispatcher && context.get(ContinuationInterceptor.Key) == null) {
            context = context.plus(defaultDispatcher);
        }
        DeferredTask task = new DeferredTask(context, true);
        // CoroutineStart.DEFAULT schedules the block right away; the task serves as both the
        // receiver and the completion passed to start.
        task.start(CoroutineStart.DEFAULT, task, block);
        return task;
    }

    /**
     * The message is formatted only when the check fails, so a passing check costs no formatting;
     * format and args follow String.format rules.
     */
    public static void checkState(boolean condition, String format, Object... args) {
        if (!condition) {
            throw new IllegalStateException(String.format(format, args));
        }
    }

    /**
     * Clamps value into [minimum, maximum]: coerceInLong(15, 0, 10) returns 10 and
     * coerceInLong(-3, 0, 10) returns 0. An empty range, minimum above maximum, throws
     * IllegalArgumentException before value is looked at.
     */
    public static final long coerceInLong(long value, long minimum, long maximum) {
        if (minimum > maximum) {
            throw new IllegalArgumentException(androidx.datastore.preferences.protobuf.e_2.e(
                    "Cannot coerce value to an empty range: maximum ", maximum, " is less than minimum ")
                    .append(minimum).append('.').toString());
        }
        if (value < minimum) {
            return minimum;
        }
        if (value > maximum) {
            return maximum;
        }
        return value;
    }

    /**
     * The returned Failure is what throwOnFailure recognises and what runInContext completes a
     * dispatched scope with when starting it throws.
     */
    public static final Result.Failure failureOf(Throwable exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        return new Result.Failure(exception);
    }

    /**
     * Returns the last value reachable from start by step without passing end. Both remainders are
     * normalised into [0, |step|) so negative bounds work. Positive step: start 0, end 10, step 3
     * gives endMod 1, startMod 0, difference 1, result 9. Negative step: start 10, end 0, step -3
     * gives startMod 1, endMod 0, difference 1, result 1. When the range is empty in the step's
     * direction, end comes back unchanged; a zero step throws.
     */
    public static final int coerceToStep(int start, int end, int step) {
        if (step <= 0) {
            if (step >= 0) {
                throw new IllegalArgumentException("Step is zero.");
            }
            if (start > end) {
                int negated = -step;
                int startMod = start % negated;
                if (startMod < 0) {
                    startMod += negated;
                }
                int endMod = end % negated;
                if (endMod < 0) {
                    endMod += negated;
                }
                int difference = (startMod - endMod) % negated;
                end += difference < 0 ? difference + negated : difference;
            }
        } else if (start < end) {
            int endMod = end % step;
            if (endMod < 0) {
                endMod += step;
            }
            int startMod = start % step;
            if (startMod < 0) {
                startMod += step;
            }
            int difference = (endMod - startMod) % step;
            end -= difference < 0 ? difference + step : difference;
        }
        return end;
    }

    /**
     * Builds a US-locale SimpleDateFormat from a date pattern, a space and a time pattern. Style
     * values 0 to 3 line up with java.text.DateFormat FULL, LONG, MEDIUM and SHORT, and time
     * styles 0 and 1 both give the pattern with a zone. For example (2, 3) yields "MMM d, yyyy
     * h:mm a". An unknown date style throws before the time style is checked.
     */
    public static SimpleDateFormat createDateTimeFormat(int dateStyle, int timeStyle) {
        StringBuilder builder = new StringBuilder();
        String datePattern;
        if (dateStyle == 0) {
            datePattern = "EEEE, MMMM d, yyyy";
        } else if (dateStyle == 1) {
            datePattern = "MMMM d, yyyy";
        } else if (dateStyle == 2) {
            datePattern = "MMM d, yyyy";
        } else if (dateStyle == 3) {
            datePattern = "M/d/yy";
        } else {
            throw new IllegalArgumentException(androidx.activity.p_2.d("Unknown DateFormat style: ", dateStyle));
        }
        StringBuilder patternBuilder = builder.append(datePattern).append(" ");
        String timePattern;
        if (timeStyle == 0 || timeStyle == 1) {
            timePattern = "h:mm:ss a z";
        } else if (timeStyle == 2) {
            timePattern = "h:mm:ss a";
        } else if (timeStyle == 3) {
            timePattern = "h:mm a";
        } else {
            throw new IllegalArgumentException(androidx.activity.p_2.d("Unknown DateFormat style: ", timeStyle));
        }
        String pattern = patternBuilder.append(timePattern).toString();
        return new SimpleDateFormat(pattern, Locale.US);
    }

    /**
     * Same context rules and immediate start as startCoroutine, but the block runs in a
     * StandaloneTask.
     */
    public static StandaloneTask startCoroutineAsync(CoroutineScope scope, Function2 block) {
        EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
        CoroutineContext context = CoroutineContextKt.newCoroutineContext(scope, emptyContext);
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        if (context != defaultDispatcher && context.get(ContinuationInterceptor.Key) == null) {
            context = context.plus(defaultDispatcher);
        }
        StandaloneTask task = new StandaloneTask(context, true);
        task.start(CoroutineStart.DEFAULT, task, block);
        return task;
    }

    /**
     * Builds the section list in the user's saved order and adds sections it has not seen to that
     * saved order. The first pass keeps each saved id whose section exists today and is visible or
     * allowed by showHidden; the second walks today's sections and places each one the first pass
     * left out. The id list is persisted through savePreferences before a copy of the result is
     * returned. Example: saved [3, 1], today's plain sections [1, 2, 3], nothing hidden: the first
     * pass gives [3, 1], section 2 is inserted at index 1, and both lists become [3, 2, 1].
     */
    public static ArrayList<Section> reorderSections(boolean showHidden, SessionManager2 session) {
        int found;
        ArrayList<Section> sections = new ArrayList<>();
        Iterator<Long> it = session.getParametres().idSectionsReordonnees.iterator();
        while (it.hasNext()) {
            long sectionId = it.next().longValue();
            if (showHidden || !session.getParametres().idSectionsCachees.contains(sectionId)) {
                Section section = session.getDonneesDuJour().obtenirSection(sectionId);
                if (section != null) {
                    sections.add(section);
                }
            }
        }
        int hiddenCount = 0;
        for (int index = 0; index < session.getDonneesDuJour().sections.size(); index++) {
            Section section = session.getDonneesDuJour().sections.get(index);
            long sectionId = section.id;
            // Linear scan by id, so the whole pass costs today's section count times the result
            // size.
            Iterator sectionIterator = sections.iterator();
            while (true) {
                if (!sectionIterator.hasNext()) {
                    found = 0;
                    break;
                } else {
                    if (((Section) sectionIterator.next()).id == sectionId) {
                        found = 1;
                        break;
                    }
                }
            }
            if (found == 0) {
                // Accueil sections go first and AgendaCulturel sections last whatever the hidden
                // set says, and their ids are added at the same ends of the saved order.
                if (section instanceof SectionAccueil) {
                    sections.add(0, section);
                    session.getParametres().idSectionsReordonnees.add(0, Long.valueOf(section.id));
                } else if (section instanceof SectionAgendaCulturel) {
                    sections.add(section);
                    session.getParametres().idSectionsReordonnees.add(Long.valueOf(section.id));
                } else if (showHidden || !session.getParametres().idSectionsCachees.contains(section.id)) {
                    // Other visible sections keep their position from today's data, shifted left
                    // by the hidden ones skipped so far; the saved list takes the unshifted index.
                    sections.add(index - hiddenCount, section);
                    session.getParametres().idSectionsReordonnees.add(index, Long.valueOf(section.id));
                } else {
                    // A hidden section's id is recorded only when the saved list is exactly index
                    // long, so it lands at that position; either way it shifts later insertions by
                    // one.
                    if (session.getParametres().idSectionsReordonnees.size() == index) {
                        session.getParametres().idSectionsReordonnees.add(index, Long.valueOf(section.id));
                    }
                    hiddenCount++;
                }
            }
        }
        session.savePreferences();
        return new ArrayList(sections);
    }

    /**
     * Each call builds a new chain of converters: the playlist item converter wraps its own logger
     * and parsers, and the player config converter combines it with the related converter, the
     * JsonHelper converter and the UI config converter.
     */
    public static PlayerConfigJsonConverter createDefaultPipeline() {
        return new PlayerConfigJsonConverter(new PlaylistItemJsonConverter(new AdLogger(), new PlaylistSourceJsonConverter(), new JsonTrackParser(), new d8_2(), new AdJsonParser()), new RelatedJsonConverter(), JsonHelper.getConverter(), new UiConfigJsonConverter());
    }

    /**
     * Runs block in a task bound to this thread's event loop and blocks until it completes,
     * returning its value or throwing its failure's cause. GlobalScope adds no parent job. If the
     * thread is interrupted while waiting, the task is cancelled and InterruptedException is
     * thrown.
     */
    public static Object runBlockingCoroutine(Function2 block) {
        try {
            EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
            Thread currentThread = Thread.currentThread();
            ContinuationInterceptor.Key key = ContinuationInterceptor.Key;
            EventLoop eventLoop = ThreadLocalEventLoop.INSTANCE.getEventLoop$kotlinx_coroutines_core();
            CoroutineContext context = CoroutineContextKt.newCoroutineContext(GlobalScope.INSTANCE, emptyContext.plus(eventLoop));
            CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
            // The event loop added to the context is itself a dispatcher, so it normally supplies
            // the interceptor and the default dispatcher is not added.
            if (context != defaultDispatcher && context.get(key) == null) {
                context = context.plus(defaultDispatcher);
            }
            BlockingTask task = new BlockingTask<>(context, currentThread, eventLoop);
            task.start(CoroutineStart.DEFAULT, task, block);
            EventLoop taskLoop = task.eventLoop;
            try {
                if (taskLoop != null) {
                    // The use count is raised for the whole wait and lowered in finally, so the
                    // loop stays counted as in use while this call drives it.
                    taskLoop.incrementUseCount(false);
                }
                waiting:
                {
                    try {
                        // Parks the thread until the task leaves the pending state.
                        while (!Thread.interrupted()) {
                            // processNextEvent runs one queued event and returns how long to park;
                            // with no loop the thread parks with no timeout until unparked.
                            long parkNanos = taskLoop != null ? taskLoop.processNextEvent() : Long.MAX_VALUE;
                            // State is checked after each event, because running an event may
                            // complete the task.
                            if (!(task.getState() instanceof Incomplete)) {
                                break waiting;
                            }
                            // Passing the task as the blocker object makes it visible in thread
                            // dumps of the parked thread.
                            LockSupport.parkNanos(task, parkNanos);
                        }
                        InterruptedException interruptedException = new InterruptedException();
                        task.cancelCoroutine(interruptedException);
                        throw interruptedException;
                    } finally {
                        if (taskLoop != null) {
                            taskLoop.decrementUseCount(false);
                        }
                    }
                }
            } catch (Throwable th) {
                throw th;
            }
            Object result = JobSupportKt.unboxState(task.getState());
            CompletedExceptionally failure;
            if (result instanceof CompletedExceptionally) {
                failure = (CompletedExceptionally) result;
            } else {
                failure = null;
            }
            if (failure != null) {
                throw failure.cause;
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns the index of the segment holding byte position. Only the first segments.length
     * directory entries are searched, and they must be sorted; searching for position + 1 finds
     * the first entry greater than position, and ~low turns a miss into its insertion point. With
     * entries [3, 7, 10], position 3 misses and returns 1, position 6 matches 7 and returns 1,
     * position 7 returns 2.
     */
    public static final int binarySearchIndex(SegmentedByteString segmented, int position) {
        Intrinsics.checkNotNullParameter(segmented, "<this>");
        int target = position + 1;
        int[] directory = segmented.getDirectory$okio();
        Intrinsics.checkNotNullParameter(directory, "<this>");
        int high = segmented.getSegments$okio().length - 1;
        int low = 0;
        while (true) {
            if (low <= high) {
                int middle = (low + high) >>> 1;
                int value = directory[middle];
                if (value < target) {
                    low = middle + 1;
                } else {
                    if (value <= target) {
                        low = middle;
                        break;
                    }
                    high = middle - 1;
                }
            } else {
                low = -(low + 1);
                break;
            }
        }
        return low < 0 ? ~low : low;
    }

    /**
     * Invokes block with receiver and scope as its continuation and turns the outcome into a
     * direct return value. A throw from the block is captured as CompletedExceptionally so it goes
     * through the same completion step. COROUTINE_SUSPENDED is returned when the block suspended
     * or completion must wait for children; otherwise an exceptional final state throws its cause
     * and a normal one is unboxed.
     */
    public static final Object runCoroutineBody(ScopeCoroutine scope, ScopeCoroutine receiver, Function2 block) {
        try {
            Object result;
            try {
                // Checks that block is a two-argument function before it is invoked.
                TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 2);
                result = block.invoke(receiver, scope);
            } catch (Throwable th) {
                result = new CompletedExceptionally(th, false);
            }
            Object returned = CoroutineSingletons.COROUTINE_SUSPENDED;
            if (result != returned) {
                // The state returned by makeCompletingOnce, not result itself, decides what is
                // returned or thrown.
                Object state = scope.makeCompletingOnce$kotlinx_coroutines_core(result);
                if (state != JobSupportKt.COMPLETING_WAITING_CHILDREN) {
                    if (state instanceof CompletedExceptionally) {
                        CompletedExceptionally failure = (CompletedExceptionally) state;
                        throw failure.cause;
                    }
                    returned = JobSupportKt.unboxState(state);
                }
            }
            return returned;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Steps through the range's first and last with the given positive step, keeping the range's
     * direction: a range whose own step is not positive gets a negated step. For example 0..10
     * with step 3 produces 0, 3, 6, 9. A zero or negative step throws IllegalArgumentException.
     */
    public static final IntProgression stepRange(IntRange range, int step) {
        Intrinsics.checkNotNullParameter(range, "<this>");
        boolean positive = step > 0;
        Integer stepValue = Integer.valueOf(step);
        Intrinsics.checkNotNullParameter(stepValue, "step");
        if (!positive) {
            throw new IllegalArgumentException("Step must be positive, was: " + stepValue + ".");
        }
        int rangeStep = range.getStep();
        if (rangeStep <= 0) {
            step = -step;
        }
        return new IntProgression(range.getFirst(), range.getLast(), step);
    }

    /**
     * A Result.Failure throws its stored exception unchecked; any other value, a success included,
     * returns silently.
     */
    public static final void throwOnFailure(Object obj) {
        try {
            if (obj instanceof Result.Failure) {
                throw ((Result.Failure) obj).exception;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Half-open range from start up to endExclusive: createRange(2, 5) is 2..4. An endExclusive of
     * Integer.MIN_VALUE returns the empty range, since endExclusive - 1 would wrap to
     * Integer.MAX_VALUE; start at or above endExclusive otherwise gives an IntRange with first
     * above last, which is empty.
     */
    public static final IntRange createRange(int start, int endExclusive) {
        return endExclusive <= Integer.MIN_VALUE ? IntRange.Companion.getEMPTY() : new IntRange(start, endExclusive - 1);
    }

    /**
     * As a Gson object constructor it yields a new LinkedTreeMap each time, which keeps entries in
     * insertion order.
     */
    @Override
    public Object construct() {
        return new LinkedTreeMap<>();
    }

    @Override
    public Object a(String str, Provider provider) throws NoSuchAlgorithmException, NoSuchPaddingException {
        return provider == null ? Cipher.getInstance(str) : Cipher.getInstance(str, provider);
    }

    /**
     * No-op; completion and event notifications sent to these instances are dropped.
     */
    @Override
    public void onComplete() {
    }

    @Override
    public void onEvent(EventSource source, EventPayload payload) {
    }

    @Override
    public void zza(Object obj) {
        ((yg0) obj).zzc();
    }

    @Override
    public Object obtain() {
        List list = FlagRegistry.flags;
        return oa_2.b.zza_3().z();
    }

    @Override
    public void zza() {
    }

    /**
     * The listener is started at once and not stored, so it gets no later lifecycle callbacks and
     * removeListener has nothing to undo.
     */
    @Override
    public void addListener(LifecycleListener listener) {
        listener.onStart();
    }

    @Override
    public void removeListener(LifecycleListener listener) {
    }

    @Override
    public vx1 f(KeyParameters keyParameters) throws GeneralSecurityException {
        ev1 parameters = (ev1) keyParameters;
        jx1 serialization = gv1.a;
        c12 keyBuilder = d12.u();
        keyBuilder.k("type.googleapis.com/google.crypto.tink.AesGcmKey");
        z32 formatBuilder = m02.w();
        int keySize = parameters.b0;
        formatBuilder.i();
        m02.z((m02) formatBuilder.b, keySize);
        keyBuilder.l(((m02) formatBuilder.f()).zzau());
        dv1 variant = parameters.c0;
        dv1 firstVariant = dv1.b;
        if (firstVariant.equals(variant)) {
            keyBuilder.j(2);
        } else if (dv1.c.equals(variant)) {
            keyBuilder.j(5);
        } else {
            if (!dv1.d.equals(variant)) {
                throw new GeneralSecurityException("Unable to serialize variant: ".concat(String.valueOf(variant)));
            }
            keyBuilder.j(4);
        }
        return vx1.a((d12) keyBuilder.f());
    }

    /**
     * Generic sneaky throw: the cast to T is erased, so any Throwable, checked or not, leaves
     * unwrapped with no throws clause. It never returns; the RuntimeException return type only
     * lets callers write throw rethrow(e) so that statement ends the code path.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
