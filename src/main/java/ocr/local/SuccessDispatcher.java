package ocr.local;

import strings.StringDecoder;

public final class SuccessDispatcher implements a6.g_2 {
    public final int kind;
    public final qc.l_2 callback;

    public SuccessDispatcher(int kind, qc.l_2 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object result) {
        switch(this.kind) {
            case 0: {
                u8.f_2.f(this.callback, StringDecoder.decode("", ""));
                this.callback.invoke(result);
                return;
            }
            case 1: {
                u8.f_2.f(this.callback, StringDecoder.decode("", ""));
                this.callback.invoke(result);
                return;
            }
            case 2: {
                u8.f_2.f(this.callback, StringDecoder.decode("", ""));
                this.callback.invoke(result);
                return;
            }
            default: {
                u8.f_2.f(this.callback, StringDecoder.decode("", ""));
                this.callback.invoke(result);
            }
        }
    }
}
