package functions;

import app.session.LanguageParser;
import app.translate2.TranslateResultHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The app's merged one-argument lambda: the int given to the constructor selects the case it runs on its owner. */
public final class FunctionAdapter implements Function1<Object, Object> {
    public final Object owner;
    public final int type;

    public FunctionAdapter(Object owner, int type) {
        this.owner = owner;
        this.type = type;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.type) {
            case 6:
                // Language identification answered a language tag ("und" when unsure): resume with its language.
                TranslateResultHandler handler = (TranslateResultHandler) this.owner;
                String tag = (String) value;
                handler.continuation.resumeWith("und".equals(tag) ? null : LanguageParser.parse(tag));
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("no case " + this.type);
        }
    }
}
