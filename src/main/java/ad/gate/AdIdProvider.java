package ad.gate;

import android.content.Context;

import app.nativead.AdSlot;

import app.support.AdRequest;

import kotlin.jvm.internal.Intrinsics;

import ads.AdListener;

import logging.Logger;

import strings.StringDecoder;
import ui.ViewUtils;


public final class AdIdProvider extends AdSlot {

    public static final AdIdProvider INSTANCE = new AdIdProvider();

    public static AdListener currentCallback = null;

    static {
        INSTANCE.eventCallback = new AdCallbackForwarder();
    }

    @Override
    public final String getAdName() {
        return StringDecoder.decode("", "");
    }

    @Override
    public final String getAdUnits(Context context) {
        StringDecoder.decode("", "");
        AdFrequencyChecker.INSTANCE.getClass();
        boolean isAdIntervalElapsed = AdFrequencyChecker.isAdIntervalElapsed(context);
        String adId = "";
        if (!isAdIntervalElapsed) {
            Logger logger = Logger.INSTANCE;
            logger.getClass();
            Logger.log(StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""));
            return adId;
        }
        if (!ViewUtils.isTablet(context)) {
            adId = new AdRequest("", 3).build();
        }
        Intrinsics.checkNotNullExpressionValue(adId, StringDecoder.decode("", ""));
        return adId;
    }
}
