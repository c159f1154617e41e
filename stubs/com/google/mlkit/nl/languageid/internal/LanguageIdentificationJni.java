// Stand-in for ML Kit language identification: identifies a text's language from its script and, for Latin script, from common words; "und" when unsure.
package com.google.mlkit.nl.languageid.internal;

import com.google.mlkit.common.sdkinternal.ModelResource;
import com.google.mlkit.nl.languageid.IdentifiedLanguage;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class LanguageIdentificationJni extends ModelResource {
    public static final String UNDETERMINED_LANGUAGE_TAG = "und";

    private static final Map<String, Set<String>> COMMON_WORDS = new LinkedHashMap<>();
    private static final Map<Character.UnicodeScript, String> SCRIPT_LANGUAGES = new HashMap<>();

    static {
        words("en", "the a an and or but is are was were be been to of in on at for with from by this that these those"
                + " it i you he she we they my your his her our their not no yes do does did have has had will would can"
                + " could what where when why how who hello hi thank thanks please good morning night love very there here"
                + " me him them us all some one two");
        words("es", "el la los las un una unos unas y o pero es son está están estás fue ser de del en con por para sin"
                + " que qué este esta eso yo tú él ella nosotros ellos mi tu su no sí hola gracias adiós buenos buenas días"
                + " noches cómo dónde cuándo muy bien también porque lo le se me te al más mucho hay");
        words("fr", "le la les un une des et ou mais est sont être avoir de du en dans sur avec pour sans que qui quoi ce"
                + " cette cela je tu il elle nous vous ils elles mon ton son ma ta sa ne pas non oui bonjour merci au aux"
                + " revoir comment où quand très bien aussi parce suis es ai plus moi toi");
        words("de", "der die das ein eine einen und oder aber ist sind war sein zu von mit für auf aus bei nach ohne im in"
                + " dem den des ich du er sie es wir ihr mein dein nicht nein ja hallo danke bitte guten morgen tag nacht"
                + " wie wo wann warum sehr gut auch nur noch schon bin hat haben mich dich");
        words("it", "il lo la gli le un una e o ma è sono essere di del della in con per su da che chi questo questa io tu"
                + " lui lei noi voi loro mio tuo non sì ciao grazie buongiorno buonasera prego come dove quando perché"
                + " molto bene anche");
        words("pt", "o a os as um uma e ou mas é são está estão ser de do da dos das em no na com por para sem que este"
                + " esta isso eu você ele ela nós eles meu minha não sim olá obrigado obrigada tchau bom dia boa noite"
                + " como onde quando muito bem também porque");
        words("nl", "de het een en of maar is zijn was van in op met voor zonder dat die dit wat wie ik jij je hij zij wij"
                + " we mijn niet nee ja hallo dank bedankt alsjeblieft goedemorgen hoe waar wanneer waarom heel goed ook");

        SCRIPT_LANGUAGES.put(Character.UnicodeScript.HANGUL, "ko");
        SCRIPT_LANGUAGES.put(Character.UnicodeScript.CYRILLIC, "ru");
        SCRIPT_LANGUAGES.put(Character.UnicodeScript.ARABIC, "ar");
        SCRIPT_LANGUAGES.put(Character.UnicodeScript.DEVANAGARI, "hi");
        SCRIPT_LANGUAGES.put(Character.UnicodeScript.GREEK, "el");
        SCRIPT_LANGUAGES.put(Character.UnicodeScript.HEBREW, "he");
        SCRIPT_LANGUAGES.put(Character.UnicodeScript.THAI, "th");
        SCRIPT_LANGUAGES.put(Character.UnicodeScript.BENGALI, "bn");
        SCRIPT_LANGUAGES.put(Character.UnicodeScript.TAMIL, "ta");
        SCRIPT_LANGUAGES.put(Character.UnicodeScript.TELUGU, "te");
        SCRIPT_LANGUAGES.put(Character.UnicodeScript.GUJARATI, "gu");
        SCRIPT_LANGUAGES.put(Character.UnicodeScript.KANNADA, "kn");
        SCRIPT_LANGUAGES.put(Character.UnicodeScript.MALAYALAM, "ml");
        SCRIPT_LANGUAGES.put(Character.UnicodeScript.GURMUKHI, "pa");
        SCRIPT_LANGUAGES.put(Character.UnicodeScript.GEORGIAN, "ka");
        SCRIPT_LANGUAGES.put(Character.UnicodeScript.ARMENIAN, "hy");
        SCRIPT_LANGUAGES.put(Character.UnicodeScript.KHMER, "km");
        SCRIPT_LANGUAGES.put(Character.UnicodeScript.LAO, "lo");
        SCRIPT_LANGUAGES.put(Character.UnicodeScript.MYANMAR, "my");
        SCRIPT_LANGUAGES.put(Character.UnicodeScript.SINHALA, "si");
        SCRIPT_LANGUAGES.put(Character.UnicodeScript.ETHIOPIC, "am");
    }

    public LanguageIdentificationJni() {
    }

    private static void words(String language, String words) {
        COMMON_WORDS.put(language, new HashSet<>(Arrays.asList(words.split(" "))));
    }

    /**
     * Loads nothing in this stub, unlike ML Kit, which loads its native language model here.
     */
    @Override
    public void load() {
    }

    @Override
    public void release() {
    }

    /**
     * Scores come from letter scripts and word lists in this stub, not from ML Kit's trained
     * model, so only the languages named in this class can come out.
     */
    public List<IdentifiedLanguage> identifyPossibleLanguages(String text, float confidenceThreshold) {
        Map<String, Float> scores = score(text);
        List<IdentifiedLanguage> languages = new ArrayList<>();
        for (Map.Entry<String, Float> entry : scores.entrySet()) {
            if (entry.getValue() >= confidenceThreshold) {
                languages.add(new IdentifiedLanguage(entry.getKey(), Math.min(1.0F, entry.getValue())));
            }
        }
        languages.sort((first, second) -> Float.compare(second.getConfidence(), first.getConfidence()));
        if (languages.isEmpty()) {
            languages.add(new IdentifiedLanguage(UNDETERMINED_LANGUAGE_TAG, 1.0F));
        }
        return languages;
    }

    /**
     * For "Hello 世界" there are 5 Latin and 2 Han letters, so zh gets 2/7 ≈ 0.29. The tokens are
     * "hello" and "世界", and only "hello" is an English common word, so en gets 5/7 × 1/2 ≈ 0.36.
     * Neither reaches the default 0.5, so the answer is "und".
     */
    private static Map<String, Float> score(String text) {
        Map<Character.UnicodeScript, Integer> letters = new HashMap<>();
        int total = 0;
        for (int i = 0; i < text.length(); ) {
            int codePoint = text.codePointAt(i);
            i += Character.charCount(codePoint);
            if (Character.isLetter(codePoint)) {
                letters.merge(Character.UnicodeScript.of(codePoint), 1, Integer::sum);
                total++;
            }
        }
        Map<String, Float> scores = new HashMap<>();
        if (total == 0) {
            return scores;
        }
        int kana = letters.getOrDefault(Character.UnicodeScript.HIRAGANA, 0)
                + letters.getOrDefault(Character.UnicodeScript.KATAKANA, 0);
        int han = letters.getOrDefault(Character.UnicodeScript.HAN, 0);
        if (kana > 0) {
            // Han letters count toward Japanese as soon as one kana appears, so mixed text never
            // scores as Chinese.
            scores.merge("ja", (float) (kana + han) / total, Float::sum);
        } else if (han > 0) {
            scores.merge("zh", (float) han / total, Float::sum);
        }
        for (Map.Entry<Character.UnicodeScript, Integer> entry : letters.entrySet()) {
            String language = SCRIPT_LANGUAGES.get(entry.getKey());
            if (language != null) {
                scores.merge(refine(language, text), (float) entry.getValue() / total, Float::sum);
            }
        }
        int latin = letters.getOrDefault(Character.UnicodeScript.LATIN, 0);
        if (latin > 0) {
            scoreLatin(text, (float) latin / total, scores);
        }
        return scores;
    }

    /**
     * Switches Cyrillic or Arabic script to another language when a single marker letter occurs
     * anywhere in the text, and gives that language the whole script's share.
     */
    private static String refine(String language, String text) {
        if (language.equals("ru") && text.matches("(?s).*[іїєґІЇЄҐ].*")) {
            return "uk";
        }
        if (language.equals("ar") && text.matches("(?s).*[ٹڈڑںے].*")) {
            return "ur";
        }
        if (language.equals("ar") && text.matches("(?s).*[پچژگ].*")) {
            return "fa";
        }
        return language;
    }

    private static void scoreLatin(String text, float share, Map<String, Float> scores) {
        String lower = text.toLowerCase(Locale.ROOT);
        String[] tokens = lower.split("[^\\p{L}\\p{M}]+");
        int tokenCount = 0;
        Map<String, Integer> hits = new HashMap<>();
        for (String token : tokens) {
            if (token.isEmpty()) {
                continue;
            }
            tokenCount++;
            for (Map.Entry<String, Set<String>> entry : COMMON_WORDS.entrySet()) {
                if (entry.getValue().contains(token)) {
                    hits.merge(entry.getKey(), 1, Integer::sum);
                }
            }
        }
        // A language with one of these letters gains one extra hit even if none of its common
        // words occur.
        hint(lower, "ñ¿¡", "es", hits);
        hint(lower, "ß", "de", hits);
        hint(lower, "ãõ", "pt", hits);
        hint(lower, "œêîû", "fr", hits);
        if (tokenCount == 0) {
            return;
        }
        for (Map.Entry<String, Integer> entry : hits.entrySet()) {
            scores.merge(entry.getKey(), share * Math.min(1.0F, (float) entry.getValue() / tokenCount), Float::sum);
        }
    }

    private static void hint(String text, String characters, String language, Map<String, Integer> hits) {
        for (char character : characters.toCharArray()) {
            if (text.indexOf(character) >= 0) {
                hits.merge(language, 1, Integer::sum);
                return;
            }
        }
    }
}
