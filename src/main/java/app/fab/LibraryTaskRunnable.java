/*
 * Runs one job per instance, chosen by kind in run(). Each case casts the untyped target and
 * argument to the types it needs, then does a single action such as running a queued command,
 * finishing a job, installing a provider or handing a value to a callback. The constructor only
 * stores the three values, so a wrong pairing shows up only as a ClassCastException when run()
 * executes. A kind with no matching case, such as 3 or 11, makes run() return without doing
 * anything. The two private helpers hold the longer bodies of kinds 6 and 9.
 */
package app.fab;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.content.Intent;
import android.database.SQLException;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.os.StrictMode;
import android.util.Log;
import android.view.Window;
import android.widget.Toast;

import androidx.fragment.app.strictmode.Violation;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.internal.measurement.f1_2;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.cydevel.textreader.textpronouncer.ui.uiactivity.MainActivity;
import com.cydevel.textreader.textpronouncer.ui.uiactivity.SaveAudioActivity;

import app.events.SaveAudioRunnable;

import app.exec.ContextTask;
import app.exec.SerialExecutor;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

import app.binding2.BaseAppActivity;
import app.binding2.MediaErrorListener;
import app.binding2.MediaPreparedListener;
import app.binding2.SpeechActivity;
import app.components.DeferredProvider;
import app.components.LazyInstanceSet;
import app.concurrent.ResultFuture;
import app.concurrent.ScheduledCompletion;
import app.concurrent.ThreadSettings;
import app.core.LifecycleActivity;
import app.delivery.DeliveryPriority;
import app.events.SaveAudioCompletionListener;
import app.fonts.FontRetrievedCallback;
import androidx.core.os.HandlerCompat;
import javax.inject.Provider;
import app.inject.ProviderHandler;
import app.invalidation.MultiInstanceClient;
import app.invalidation.ObserverAdapter;
import app.invalidation.ObserverWrapperEntry;
import app.invalidation.TableObserver;
import app.invalidation.TableTracker;
import app.logging.LogTags;
import app.perfdispatch.MetricDispatcher;
import app.perfdispatch.PendingMetric;
import app.perfmodel.MetricBuilder;
import app.perfmodel.MetricRecord;
import app.perfmodel.ProcessState;
import app.perfprefs.PerfPreferences;
import app.reports.ReportQueue;
import app.structures.EntryIterator;
import app.supply.ValueSupplier;
import app.tasks.TaskResultSource;
import app.transport.DeliveryRuntime;
import app.transport.EventTransport;
import app.transport.PrioritizedContext;

/**
 * Kinds 0 to 19 of the R8-merged TaskRunnable: lambdas of the libraries (activity back dispatch,
 * serial executors, fonts, fragment strict mode, profile installer, Room invalidation, data
 * transport, Firebase components, Crashlytics, measurement, Tasks, Firebase Performance). The app
 * constructs none of them; the class is kept out of the build.
 */
public final class LibraryTaskRunnable implements Runnable {
    /**
     * Selects the branch in run() and never changes after construction.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * The parameter order is target, kind, argument, which differs from the field order.
     */
    public LibraryTaskRunnable(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Kind 6: target must be a MultiInstanceClient and argument a String[]. A null array throws
     * NullPointerException at the copy, before the lock is taken.
     */
    private final void notifyTablesInvalidated() {
        MultiInstanceClient client = (MultiInstanceClient) this.target;
        String[] tables = (String[]) this.argument;
        TableTracker tracker = client.tracker;
        // Observers get a fresh copy of the array, so changing the caller's array later cannot
        // change what they see.
        String[] tableNames = Arrays.copyOf(tables, tables.length);
        // Observer callbacks run while this thread holds the observerMap monitor.
        synchronized (tracker.observerMap) {
            // The only exit from this loop is the return when the iterator is exhausted, so an
            // empty map returns at once and notifies no one.
            Iterator it = tracker.observerMap.iterator();
            while (true) {
                EntryIterator entries = (EntryIterator) it;
                if (!entries.hasNext()) {
                    return;
                }
                Map.Entry entry = (Map.Entry) entries.next();
                TableObserver observer = (TableObserver) entry.getKey();
                ObserverWrapperEntry wrapper = (ObserverWrapperEntry) entry.getValue();
                // observers of kind 1 are not notified
                switch (((ObserverAdapter) observer).kind) {
                    case 1:
                        // An observer of kind 1 is skipped but stays registered.
                        continue;
                    default:
                        // Every notified observer gets the same copied array, so the copy shields
                        // the caller's array but not one observer from another.
                        wrapper.notifyTables(tableNames);
                        continue;
                }
            }
        }
    }

    /**
     * Installs the provider at most once and hands it to the handler that was waiting. A second
     * call throws because delegate is no longer EMPTY.
     */
    private final void completeProvide() {
        // Kind 9: target is the DeferredProvider and argument the Provider to install.
        DeferredProvider deferred = (DeferredProvider) this.target;
        Provider provider = (Provider) this.argument;
        if (deferred.delegate != DeferredProvider.EMPTY) {
            // Nothing is changed before this throw, so the provider already installed stays in
            // place.
            throw new IllegalStateException("provide() can be called only once.");
        }
        ProviderHandler handler;
        // The handler is taken and cleared under the lock but called after it is released, so
        // handler code never runs while holding the deferred's monitor.
        synchronized (deferred) {
            handler = deferred.pendingHandler;
            deferred.pendingHandler = null;
            deferred.delegate = provider;
        }
        // Runs on the thread that called run(), after the new provider is already stored as
        // delegate for anyone who takes the lock.
        handler.handle(provider);
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                // Kind 0: adds to the activity's registry an observer built from the dispatcher,
                // kind 0 and the activity.
                LifecycleActivity activity = (BackHandlingActivity) this.target;
                FabEnabledCallbacks dispatcher = (FabEnabledCallbacks) this.argument;
                activity.registry.addObserver(new BackInvokerObserver(dispatcher, 0, activity));
                break;
            }
            // Cases 1 and 7 do the same work with target and argument swapped. The finally block
            // schedules the next command even if this one throws, so the executor's queue keeps
            // moving.
            case 1: {
                // Kind 1: target is the SerialExecutor and argument the command to run.
                SerialExecutor executor = (SerialExecutor) this.target;
                Runnable command = (Runnable) this.argument;
                try {
                    // An exception from command still escapes run(), after scheduleNext has been
                    // called.
                    command.run();
                } finally {
                    executor.scheduleNext();
                }
                return;
            }
            // Kind 2: delivers the typeface to the callback on whichever thread runs this task.
            case 2:
                ((FontRetrievedCallback) this.target).onFontRetrieved((Typeface) this.argument);
                return;
            // Logs and then rethrows the violation on the current thread. This is how the death
            // penalty takes effect, and it ends the task here.
            case 4: {
                // Kind 4: target is a string placed in the log line and argument is the violation
                // that gets thrown.
                String graph = (String) this.target;
                Violation violation = (Violation) this.argument;
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + graph, violation);
                throw violation;
            }
            case 5: {
                // Kind 5 needs only a Context, read from argument.
                Context context = (Context) this.argument;
                int sdkInt = Build.VERSION.SDK_INT;
                // Both branches post to the main looper. Only the way the handler is built depends
                // on the API level.
                Handler handler = sdkInt >= 28 ? HandlerCompat.createAsync(Looper.getMainLooper()) : new Handler(Looper.getMainLooper());
                // Math.max(1000, 1) is 1000, so delay is 0 to 999. The task is posted 5000 to 5999
                // ms later. target is not read in this case.
                int delay = new Random().nextInt(Math.max(1000, 1));
                // A ContextTask of kind 1 on the given context is what runs after the delay.
                ContextTask task = new ContextTask(context, 1);
                // For example, a random value of 250 posts the task 5250 ms after this call.
                handler.postDelayed(task, (long) (delay + 5000));
                break;
            }
            case 6:
                notifyTablesInvalidated();
                break;
            case 7: {
                Runnable command = (Runnable) this.target;
                SerialExecutor executor = (SerialExecutor) this.argument;
                try {
                    command.run();
                } finally {
                    executor.scheduleNext();
                }
                return;
            }
            case 8: {
                // Kind 8: target must be a JobInfoSchedulerService, which is used here only
                // through its JobService methods.
                JobService jobService = (JobInfoSchedulerService) this.target;
                JobParameters jobParameters = (JobParameters) this.argument;
                boolean needsReschedule = false;
                // Passing false tells the scheduler the job is finished and should not be
                // rescheduled.
                jobService.jobFinished(jobParameters, needsReschedule);
                break;
            }
            case 9:
                completeProvide();
                return;
            case 10: {
                // Kind 10: adds one provider to a LazyInstanceSet, either as a queued provider or
                // as a newly created instance.
                LazyInstanceSet instanceSet = (LazyInstanceSet) target;
                Provider provider = (Provider) argument;
                // Before instances exist, providers are queued. After that, each provider is
                // resolved at once. Holding the set's lock keeps both paths from interleaving with
                // the change between modes.
                synchronized (instanceSet) {
                    if (instanceSet.instances == null) {
                        instanceSet.providers.add(provider);
                    } else {
                        // provider.get() runs while the set's monitor is held, so a get that
                        // blocks also blocks every other caller on this set.
                        instanceSet.instances.add(provider.get());
                    }
                }
                return;
            }
            case 12: {
                // Kind 12: target holds the priority and an optional thread policy, and argument
                // holds the work to run under them.
                ThreadSettings settings = (ThreadSettings) this.target;
                Runnable runnable = (Runnable) this.argument;
                // The priority and thread policy apply to whatever thread runs this task, and they
                // stay set after runnable returns.
                Process.setThreadPriority(settings.priority);
                StrictMode.ThreadPolicy threadPolicy = settings.threadPolicy;
                if (threadPolicy != null) {
                    // A null policy leaves the thread's current StrictMode policy in place.
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                // An exception from runnable propagates out of run().
                runnable.run();
                return;
            }
            case 13: {
                // Kind 13: target is the work and argument holds the future to settle.
                // completion.result is cast to ResultFuture before each use.
                Callable callable = (Callable) this.target;
                ScheduledCompletion completion = (ScheduledCompletion) this.argument;
                // Any Exception fails the future instead of escaping. An Error still propagates
                // and leaves the future incomplete.
                try {
                    Object result = callable.call();
                    ((ResultFuture) completion.result).complete(result);
                    return;
                } catch (Exception e) {
                    ((ResultFuture) completion.result).fail(e);
                    return;
                }
            }
            case 14: {
                // Kind 14: asks for the transport's context, raised to HIGHEST priority, to be
                // scheduled, then releases the latch.
                ReportQueue queue = (ReportQueue) this.target;
                CountDownLatch countDownLatch = (CountDownLatch) this.argument;
                try {
                    EventTransport transport = queue.transport;
                    DeliveryPriority priority = DeliveryPriority.HIGHEST;
                    // transport is declared as EventTransport, so this check fails only when it is
                    // null.
                    if (transport instanceof EventTransport) {
                        // The priority is always HIGHEST, as set just above.
                        PrioritizedContext prioritizedContext = transport.context.withPriority(priority);
                        DeliveryRuntime.getInstance().scheduler.schedule(prioritizedContext, 1);
                    } else {
                        String tag = LogTags.tagFor("ForcedSender");
                        // 5 is Log.WARN.
                        if (Log.isLoggable(tag, 5)) {
                            // With transport null, the message reads: Expected instance of
                            // `TransportImpl`, got `null`.
                            Log.w(tag, String.format("Expected instance of `TransportImpl`, got `%s`.", transport));
                        }
                    }
                } catch (SQLException sqlException) {
                }
                // The latch is released after a swallowed SQLException as well, so the waiting
                // thread is not left blocked.
                countDownLatch.countDown();
                // A break here and a return in the other cases end run() alike, since nothing
                // follows the switch.
                break;
            }
            case 15: {
                // Kind 15: target is not read; only the Intent in argument is passed on.
                Intent intent = (Intent) this.argument;
                f1_2.a(intent);
                return;
            }
            case 16: {
                // Kind 16: target supplies a value, and argument receives either that value or the
                // Exception.
                ValueSupplier supplier = (ValueSupplier) this.target;
                TaskResultSource resultSource = (TaskResultSource) this.argument;
                // Same contract as case 13: the value or the Exception goes to the result source,
                // and an Error propagates.
                try {
                    Object value = supplier.supply();
                    resultSource.setResult(value);
                    return;
                } catch (Exception exception) {
                    resultSource.setError(exception);
                    return;
                }
            }
            case 17: {
                // Kind 17: target is the holder to fill and argument the Context used to open the
                // preferences.
                PerfPreferences perfPreferences = (PerfPreferences) this.target;
                Context context = (Context) this.argument;
                // Opens the preferences only once. With a null context they stay null, so a later
                // run can try again. Mode 0 is MODE_PRIVATE.
                if (perfPreferences.preferences == null && context != null) {
                    perfPreferences.preferences = context.getSharedPreferences("FirebasePerfSharedPrefs", 0);
                }
                return;
            }
            case 18: {
                // Kind 18: argument must be a MetricBuilder even though the variable's declared
                // type is broader. The state logged is always FOREGROUND_BACKGROUND.
                AppStartTrace appStartTrace = (AppStartTrace) this.target;
                com.google.protobuf.r_2 metricBuilder = (MetricBuilder) this.argument;
                MetricRecord metric = (MetricRecord) metricBuilder.h();
                ProcessState state = ProcessState.FOREGROUND_BACKGROUND;
                appStartTrace.B.log(metric, state);
                return;
            }
            case 19: {
                // Kind 19: unpacks the metric and its state from the PendingMetric and passes both
                // to the dispatcher unchanged.
                MetricDispatcher dispatcher = (MetricDispatcher) this.target;
                PendingMetric pendingMetric = (PendingMetric) this.argument;
                dispatcher.dispatch(pendingMetric.metric, pendingMetric.state);
                return;
            }
        }
    }
}
