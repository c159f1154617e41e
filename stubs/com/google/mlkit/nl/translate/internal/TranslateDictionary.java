// Stand-in for ML Kit on-device translation: translates word by word from a small English, Spanish, French and German word list, keeping unknown words.
package com.google.mlkit.nl.translate.internal;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class TranslateDictionary {
    private static final String[] LANGUAGES = {"en", "es", "fr", "de"};

    // One row per entry: English, Spanish, French, German. Earlier rows win when a word has several meanings.
    private static final String[] ROWS = {
            "the|el|le|der",
            "the|la|la|die",
            "the|los|les|das",
            "the|las|les|den",
            "a|un|un|ein",
            "a|una|une|eine",
            "an|un|un|ein",
            "and|y|et|und",
            "or|o|ou|oder",
            "but|pero|mais|aber",
            "not|no|pas|nicht",
            "no|no|non|nein",
            "yes|sí|oui|ja",
            "thank you|gracias|merci|danke",
            "thanks|gracias|merci|danke",
            "how are you|cómo estás|comment allez-vous|wie geht es dir",
            "good morning|buenos días|bonjour|guten Morgen",
            "good night|buenas noches|bonne nuit|gute Nacht",
            "see you later|hasta luego|à plus tard|bis später",
            "excuse me|disculpe|excusez-moi|entschuldigen Sie",
            "I love you|te quiero|je t'aime|ich liebe dich",
            "my name is|me llamo|je m'appelle|ich heiße",
            "I|yo|je|ich",
            "you|tú|tu|du",
            "he|él|il|er",
            "she|ella|elle|sie",
            "it|eso|il|es",
            "we|nosotros|nous|wir",
            "they|ellos|ils|sie",
            "me|me|moi|mich",
            "him|él|lui|ihn",
            "us|nosotros|nous|uns",
            "them|ellos|eux|sie",
            "my|mi|mon|mein",
            "your|tu|ton|dein",
            "his|su|son|sein",
            "her|su|sa|ihr",
            "our|nuestro|notre|unser",
            "their|su|leur|ihr",
            "this|este|ce|dieses",
            "that|ese|cela|das",
            "is|es|est|ist",
            "are|son|sont|sind",
            "am|soy|suis|bin",
            "was|era|était|war",
            "be|ser|être|sein",
            "have|tener|avoir|haben",
            "has|tiene|a|hat",
            "do|hacer|faire|machen",
            "can|poder|pouvoir|können",
            "go|ir|aller|gehen",
            "come|venir|venir|kommen",
            "see|ver|voir|sehen",
            "know|saber|savoir|wissen",
            "want|querer|vouloir|wollen",
            "like|gustar|aimer|mögen",
            "love|amor|amour|Liebe",
            "eat|comer|manger|essen",
            "drink|beber|boire|trinken",
            "speak|hablar|parler|sprechen",
            "translate|traducir|traduire|übersetzen",
            "read|leer|lire|lesen",
            "write|escribir|écrire|schreiben",
            "open|abrir|ouvrir|öffnen",
            "close|cerrar|fermer|schließen",
            "buy|comprar|acheter|kaufen",
            "help|ayuda|aide|Hilfe",
            "hello|hola|bonjour|hallo",
            "goodbye|adiós|au revoir|auf Wiedersehen",
            "please|por favor|s'il vous plaît|bitte",
            "sorry|lo siento|désolé|Entschuldigung",
            "welcome|bienvenido|bienvenue|willkommen",
            "good|bueno|bon|gut",
            "bad|malo|mauvais|schlecht",
            "big|grande|grand|groß",
            "small|pequeño|petit|klein",
            "new|nuevo|nouveau|neu",
            "old|viejo|vieux|alt",
            "beautiful|hermoso|beau|schön",
            "happy|feliz|heureux|glücklich",
            "hot|caliente|chaud|heiß",
            "cold|frío|froid|kalt",
            "man|hombre|homme|Mann",
            "woman|mujer|femme|Frau",
            "child|niño|enfant|Kind",
            "friend|amigo|ami|Freund",
            "family|familia|famille|Familie",
            "people|gente|gens|Leute",
            "life|vida|vie|Leben",
            "house|casa|maison|Haus",
            "home|hogar|foyer|Zuhause",
            "water|agua|eau|Wasser",
            "food|comida|nourriture|Essen",
            "bread|pan|pain|Brot",
            "coffee|café|café|Kaffee",
            "tea|té|thé|Tee",
            "milk|leche|lait|Milch",
            "apple|manzana|pomme|Apfel",
            "book|libro|livre|Buch",
            "cat|gato|chat|Katze",
            "dog|perro|chien|Hund",
            "day|día|jour|Tag",
            "night|noche|nuit|Nacht",
            "morning|mañana|matin|Morgen",
            "today|hoy|aujourd'hui|heute",
            "tomorrow|mañana|demain|morgen",
            "yesterday|ayer|hier|gestern",
            "time|tiempo|temps|Zeit",
            "year|año|an|Jahr",
            "week|semana|semaine|Woche",
            "city|ciudad|ville|Stadt",
            "country|país|pays|Land",
            "world|mundo|monde|Welt",
            "school|escuela|école|Schule",
            "work|trabajo|travail|Arbeit",
            "money|dinero|argent|Geld",
            "price|precio|prix|Preis",
            "car|coche|voiture|Auto",
            "train|tren|train|Zug",
            "street|calle|rue|Straße",
            "room|habitación|chambre|Zimmer",
            "door|puerta|porte|Tür",
            "window|ventana|fenêtre|Fenster",
            "table|mesa|table|Tisch",
            "hotel|hotel|hôtel|Hotel",
            "airport|aeropuerto|aéroport|Flughafen",
            "station|estación|gare|Bahnhof",
            "hospital|hospital|hôpital|Krankenhaus",
            "doctor|médico|médecin|Arzt",
            "police|policía|police|Polizei",
            "name|nombre|nom|Name",
            "language|idioma|langue|Sprache",
            "word|palabra|mot|Wort",
            "text|texto|texte|Text",
            "voice|voz|voix|Stimme",
            "picture|foto|photo|Bild",
            "phone|teléfono|téléphone|Telefon",
            "camera|cámara|caméra|Kamera",
            "music|música|musique|Musik",
            "question|pregunta|question|Frage",
            "answer|respuesta|réponse|Antwort",
            "hand|mano|main|Hand",
            "eye|ojo|œil|Auge",
            "head|cabeza|tête|Kopf",
            "heart|corazón|cœur|Herz",
            "sun|sol|soleil|Sonne",
            "moon|luna|lune|Mond",
            "sea|mar|mer|Meer",
            "tree|árbol|arbre|Baum",
            "flower|flor|fleur|Blume",
            "red|rojo|rouge|rot",
            "blue|azul|bleu|blau",
            "green|verde|vert|grün",
            "white|blanco|blanc|weiß",
            "black|negro|noir|schwarz",
            "one|uno|un|eins",
            "two|dos|deux|zwei",
            "three|tres|trois|drei",
            "four|cuatro|quatre|vier",
            "five|cinco|cinq|fünf",
            "where|dónde|où|wo",
            "what|qué|quoi|was",
            "who|quién|qui|wer",
            "when|cuándo|quand|wann",
            "why|por qué|pourquoi|warum",
            "how|cómo|comment|wie",
            "here|aquí|ici|hier",
            "there|allí|là|dort",
            "left|izquierda|gauche|links",
            "right|derecha|droite|rechts",
            "very|muy|très|sehr",
            "much|mucho|beaucoup|viel",
            "many|muchos|nombreux|viele",
            "more|más|plus|mehr",
            "all|todo|tout|alle",
            "of|de|de|von",
            "from|desde|depuis|aus",
            "to|a|à|zu",
            "in|en|dans|in",
            "on|sobre|sur|auf",
            "at|en|chez|bei",
            "with|con|avec|mit",
            "without|sin|sans|ohne",
            "for|para|pour|für",
            "because|porque|parce que|weil",
            "if|si|si|wenn",
            "then|entonces|alors|dann",
            "now|ahora|maintenant|jetzt",
            "always|siempre|toujours|immer",
            "never|nunca|jamais|nie",
            "again|otra vez|encore|wieder",
            "also|también|aussi|auch",
            "only|solo|seulement|nur",
            "well|bien|bien|gut",
    };

    private static final int MAX_PHRASE_WORDS = 4;
    private static final Pattern WORD = Pattern.compile("[\\p{L}\\p{M}]+(?:['\u2019][\\p{L}\\p{M}]+)*");
    private static final Map<String, Map<String, String>> TO_ENGLISH = new HashMap<>();
    private static final Map<String, Map<String, String>> FROM_ENGLISH = new HashMap<>();

    static {
        for (int column = 1; column < LANGUAGES.length; column++) {
            Map<String, String> toEnglish = new HashMap<>();
            Map<String, String> fromEnglish = new HashMap<>();
            for (String row : ROWS) {
                String[] cells = row.split("\\|");
                String english = cells[0].toLowerCase(Locale.ROOT);
                String other = cells[column];
                fromEnglish.putIfAbsent(english, other);
                toEnglish.putIfAbsent(other.toLowerCase(Locale.ROOT), cells[0]);
            }
            TO_ENGLISH.put(LANGUAGES[column], toEnglish);
            FROM_ENGLISH.put(LANGUAGES[column], fromEnglish);
        }
    }

    private TranslateDictionary() {
    }

    public static String translate(String text, String sourceLanguage, String targetLanguage) {
        String source = baseLanguage(sourceLanguage);
        String target = baseLanguage(targetLanguage);
        if (source.equals(target)) {
            return text;
        }
        Matcher matcher = WORD.matcher(text);
        List<int[]> words = new ArrayList<>();
        while (matcher.find()) {
            words.add(new int[]{matcher.start(), matcher.end()});
        }
        StringBuilder out = new StringBuilder();
        int copied = 0;
        int index = 0;
        while (index < words.size()) {
            int matchedWords = 0;
            String translated = null;
            for (int count = Math.min(MAX_PHRASE_WORDS, words.size() - index); count >= 1 && translated == null; count--) {
                if (!onlySpacesBetween(text, words, index, count)) {
                    continue;
                }
                String phrase = text.substring(words.get(index)[0], words.get(index + count - 1)[1]);
                translated = lookUp(phrase.replaceAll("\\s+", " ").toLowerCase(Locale.ROOT), source, target);
                if (translated != null) {
                    matchedWords = count;
                    translated = matchCase(phrase, translated, source);
                }
            }
            if (translated == null) {
                index++;
                continue;
            }
            // Each match is replaced where it stands, and the text between matches (punctuation
            // and unmatched words) is copied as it is, so the result keeps the source's word
            // order, unlike ML Kit, which translates whole sentences with a model.
            out.append(text, copied, words.get(index)[0]).append(translated);
            copied = words.get(index + matchedWords - 1)[1];
            index += matchedWords;
        }
        out.append(text, copied, text.length());
        return out.toString();
    }

    /**
     * Only en, es, fr and de have tables, so with any other source or target every lookup gives
     * null and translate returns the text unchanged, whereas ML Kit's translator covers many more
     * languages.
     */
    private static String lookUp(String phrase, String source, String target) {
        String english;
        if (source.equals("en")) {
            english = phrase;
        } else {
            Map<String, String> toEnglish = TO_ENGLISH.get(source);
            english = toEnglish == null ? null : toEnglish.get(phrase);
        }
        if (english == null) {
            return null;
        }
        if (target.equals("en")) {
            return english;
        }
        Map<String, String> fromEnglish = FROM_ENGLISH.get(target);
        return fromEnglish == null ? null : fromEnglish.get(english.toLowerCase(Locale.ROOT));
    }

    private static boolean onlySpacesBetween(String text, List<int[]> words, int index, int count) {
        for (int i = index; i < index + count - 1; i++) {
            if (!text.substring(words.get(i)[1], words.get(i + 1)[0]).matches("\\s+")) {
                return false;
            }
        }
        return true;
    }

    private static String matchCase(String original, String translated, String source) {
        if (original.length() > 1 && original.equals(original.toUpperCase(Locale.ROOT))
                && !original.equals(original.toLowerCase(Locale.ROOT))) {
            return translated.toUpperCase(Locale.ROOT);
        }
        boolean englishI = source.equals("en") && (original.equals("I") || original.startsWith("I "));
        if (Character.isUpperCase(original.codePointAt(0)) && !englishI) {
            return translated.substring(0, 1).toUpperCase(Locale.ROOT) + translated.substring(1);
        }
        return translated;
    }

    private static String baseLanguage(String language) {
        String lower = language == null ? "" : language.toLowerCase(Locale.ROOT);
        int dash = lower.indexOf('-');
        return dash > 0 ? lower.substring(0, dash) : lower;
    }
}
