/*
 * Keeps two language selections in AppPreferences, the app language and the locale language, and
 * broadcasts changes on two process-wide shared flows. onStateChanged and onTransition decide what
 * to apply and launch coroutines in a new MainScope. ApplyLanguageCoroutine rewrites the locale
 * language and emits on targetStateFlow. TransitionCoroutine stores both languages and emits on
 * sourceStateFlow and then targetStateFlow. resolveDefaultState derives a default from the cache,
 * the stored preference or the system locale, and priorities come from the LanguageList.
 */
package app.translate2;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;

import prefs.PreferenceStore;

import app.helper.AppHelper;

import app.remoteconfig.AppPreferences;

import analytics.Analytics;

import ocr.local.LanguageState;

import languages.LanguageList;

import app.session.Language;
import app.session.LanguageParser;

import app.misc.AppUtils;

import download.LanguageDownloadInfo;

import kotlin.jvm.internal.Intrinsics;

import strings.StringDecoder;

import z8.FlowUtils;

import java.util.List;
import java.util.Locale;

public final class StateController implements LanguageDataSource {
	/**
	 * Static, so all instances and collectors share them. With no replay and no buffer, a
	 * collector that subscribes late misses earlier events.
	 */
	public static final MutableSharedFlow sourceStateFlow = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
	public static final MutableSharedFlow targetStateFlow = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);

	public final AppPreferences storage;
	public final LanguageList engine;

	public StateController(AppPreferences preferences, LanguageList engine) {
		StringDecoder.decode("", "");
		StringDecoder.decode("", "");
		this.storage = preferences;
		this.engine = engine;
	}

	@Override
	public void onStateChanged(boolean triggerAppUpdate, Language newState, int flags) {
		Intrinsics.checkNotNullParameter(newState, StringDecoder.decode("", ""));

		// With an AUTO app language, choosing the current locale language first moves the locale
		// language away, so the two do not end up equal. It moves to the resolved default, or if
		// that equals newState, to FALLBACK (or ALTERNATE_FALLBACK when newState is FALLBACK).
		// Example: locale FALLBACK, default FALLBACK and newState FALLBACK gives
		// ALTERNATE_FALLBACK; RecordClickListener then runs for newState.
		if (triggerAppUpdate) {
			Language defaultState = this.getCurrentState();
			if (defaultState == Language.AUTO) {
				if (newState == this.getLastState()) {
					if (this.resolveDefaultState() == newState) {
						if (newState == Language.FALLBACK) {
							this.startStateUpdate(Language.ALTERNATE_FALLBACK, flags);
						} else {
							this.startStateUpdate(Language.FALLBACK, flags);
						}
					} else {
						this.startStateUpdate(this.resolveDefaultState(), flags);
					}
				}
				kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.MainScope(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RecordClickListener(this, newState, flags, null));
			} else {
				// With a non-AUTO app language, choosing the current locale language resets state
				// through FlowUtils instead of launching RecordClickListener.
				if (newState == this.getLastState()) {
					FlowUtils.resetLanguageState(this, null, null, true, 3);
				} else {
					kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.MainScope(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RecordClickListener(this, newState, flags, null));
				}
			}
		} else {
			// Without triggerAppUpdate, choosing the current app language resets state; any other
			// choice is applied to the locale language.
			if (newState == this.getCurrentState()) {
				FlowUtils.resetLanguageState(this, null, null, true, 3);
			} else {
				this.startStateUpdate(newState, flags);
			}
		}
	}

	@Override
	public void onTransition(Language sourceLanguage, Language targetLanguage, boolean triggerCallback) {
		Intrinsics.checkNotNullParameter(sourceLanguage, StringDecoder.decode("", ""));
		Intrinsics.checkNotNullParameter(targetLanguage, StringDecoder.decode("", ""));

		// TransitionCoroutine takes the target first and the source second. It stores the target
		// as the app language and the source as the locale language.
		kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.MainScope(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new TransitionCoroutine(this, targetLanguage, sourceLanguage, triggerCallback, null));
	}

	public void startStateUpdate(Language state, int flags) {
		// Each call launches in a newly created MainScope that this class does not keep.
		kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.MainScope(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ApplyLanguageCoroutine(this, state, flags, null));
	}

	// Uses the cached language, else the stored one, else the system language; falls back on failure.
	public Language resolveDefaultState() {
		Language resolved;
		Language currentState;
		Language language;
		// Only the stored-preference path caches its result in pendingLanguage. The system-locale
		// path and any fallback are recomputed on every call.
		if (this.storage.pendingLanguage == null) {
			String str = AppPreferences.lastUpdateKey;
			String prefString = PreferenceStore.getString(this.storage.prefs, str);
			if (prefString.length() == 0) {
				String systemLanguage = Locale.getDefault().getLanguage();
				List languages = LanguageParser.languages;
				Intrinsics.checkNotNullExpressionValue(systemLanguage, StringDecoder.decode("", ""));
				StringDecoder.decode("", "");
				// The system language replaces the still-empty preference only when aliasMap knows
				// it; otherwise the preference string is parsed as it is.
				if (LanguageParser.aliasMap.containsKey(systemLanguage)) {
					prefString = systemLanguage;
				}
				try {
					Language parsed = LanguageParser.parse(prefString);
					language = parsed;
					if (parsed == null) {
						language = Language.FALLBACK;
					}
				} catch (Throwable th) {
					AppUtils.logError(StringDecoder.decode("", ""),
							th);
					language = Language.FALLBACK;
				}
				return language;
			} else {
				try {
					Language parsed2 = LanguageParser.parse(prefString);
					if (parsed2 != null) {
						currentState = parsed2;
						this.storage.pendingLanguage = currentState;
					} else {
						currentState = Language.FALLBACK;
					}
				} catch (Throwable th2) {
					AppUtils.logError(StringDecoder.decode("", ""),
							th2);
					currentState = Language.FALLBACK;
				}
				return currentState;
			}
		}
		resolved = this.storage.pendingLanguage;
		return resolved;
	}

	public void saveState(Language language) {
		Intrinsics.checkNotNullParameter(language, StringDecoder.decode("", ""));
		this.storage.getClass();
		StringDecoder.decode("", "");
		// Kept in the in-memory cache and persisted as the language code under appLanguageKey.
		this.storage.cachedAppLanguage = language;
		String str = AppPreferences.appLanguageKey;
		PreferenceStore.putString(this.storage.prefs,
				str,
				language.code);
	}

	@Override
	public LanguageDownloadInfo toStateInfo(Language language) {
		Intrinsics.checkNotNullParameter(language, StringDecoder.decode("", ""));
		return new LanguageDownloadInfo(language, this.engine.priorityOf(language));
	}

	@Override
	public int getStatePriority(Language language) {
		Intrinsics.checkNotNullParameter(language, StringDecoder.decode("", ""));
		return this.engine.priorityOf(language);
	}

	public void saveLastState(Language language) {
		Intrinsics.checkNotNullParameter(language, StringDecoder.decode("", ""));
		this.storage.getClass();
		StringDecoder.decode("", "");
		Language lastLanguage = Language.AUTO;
		// AUTO is never written as the locale language, so the call does nothing for it.
		if (language != lastLanguage) {
			this.storage.cachedLocaleLanguage = language;
			String str = AppPreferences.localeKey;
			PreferenceStore.putString(this.storage.prefs,
					str,
					language.code);
		}
	}

	@Override
	public SharedFlow getTargetStateFlow() {
		return StateController.targetStateFlow;
	}

	@Override
	public List getRecentStates() {
		// Both the recent-items list and the history list are requested with a size of 5.
		return this.storage.getItems(5);
	}

	@Override
	public LanguageState mapStateToCategory(Language language) {
		Intrinsics.checkNotNullParameter(language, StringDecoder.decode("", ""));
		LanguageState category;
		// Matches on enum ordinals, so reordering the Language constants changes which languages
		// reach these cases. Any other language is COMMON if it is in allowedLanguages, and null
		// otherwise.
		switch (language.ordinal()) {
		case 60:
			category = LanguageState.EXCLUSIVE_PRIMARY;
			break;
		case 53:
			category = LanguageState.EXCLUSIVE_SECONDARY;
			break;
		case 19:
		case 18:
			category = LanguageState.PAIRED;
			break;
		case 97:
			category = LanguageState.EXCLUSIVE_TERTIARY;
			break;
		default:
			List languages = LanguageParser.languages;
			StringDecoder.decode("", "");
			category = LanguageParser.allowedLanguages.contains(
					language) ? LanguageState.COMMON
					: null;
		}
		return category;
	}

	@Override
	public Language getCurrentState() {
		return this.storage.getAppLanguage();
	}

	@Override
	public List getHistory() {
		return this.storage.getExtraItems(5);
	}

	@Override
	public Language getLastState() {
		return this.storage.getLocaleLanguage();
	}

	@Override
	public SharedFlow getSourceStateFlow() {
		return StateController.sourceStateFlow;
	}

	@Override
	public void reportState(Language language) {
		Intrinsics.checkNotNullParameter(language, StringDecoder.decode("", ""));
		Analytics.INSTANCE.getClass();
		// Tracks the language code in analytics, then passes the language to
		// AppHelper.registerModel.
		Analytics.trackLanguage(language.code);
		AppHelper.registerModel(language, null);
	}

}
