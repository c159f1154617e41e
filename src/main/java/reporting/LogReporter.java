/*
 * Appends a timestamped line to the crash log in the app's cache without blocking the caller,
 * because report launches this suspending block on the IO dispatcher in the global scope. create
 * copies the context and text into a new block bound to the given continuation, invoke builds that
 * copy and runs its body, and invokeSuspend does the writing.
 */
package reporting;

import android.content.Context;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class LogReporter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final String content;

    public LogReporter(Context context, String content, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.content = content;
    }

    public static void report(Context context, String content) {
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new LogReporter(context, content, null));
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LogReporter(this.context, this.content, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((LogReporter) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // With no context there is no cache folder to write to, so nothing is logged.
        if (this.context == null) {
            return Unit.INSTANCE;
        }
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
        File dir = new File(this.context.getApplicationContext().getCacheDir(), "crash");
        dir.mkdirs();
        // The writer opens in append mode, so earlier lines stay in the file. An IOException is
        // printed and swallowed rather than passed on to the caller.
        try (Writer writer = new FileWriter(new File(dir, "crash.log"), true)) {
            writer.write(time + " " + this.content + "\n");
        } catch (IOException exception) {
            exception.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
