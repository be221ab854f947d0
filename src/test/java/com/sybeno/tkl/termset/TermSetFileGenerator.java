/*
 * Builds the term-set asset file from a CSV resource: each data row becomes a term with texts for
 * five languages, each "*" row gives a set's names in those languages, and the sets are written as
 * one list with the app's own Kryo setup. The file is then read back with a new Kryo from the same
 * setup and compared with what was written, and every set must have at least 6 terms in each
 * language paired with English. Asset paths for images and sounds are built from the set and term
 * names.
 */
package com.sybeno.tkl.termset;

import com.esotericsoftware.kryo.Kryo;
import com.esotericsoftware.kryo.io.Input;
import com.esotericsoftware.kryo.io.Output;
import com.sybeno.tkl.apps.common.AppsCommonApplicationModule;
import com.sybeno.tkl.termset.api.LocalizedTerm;
import com.sybeno.tkl.termset.api.LocalizedTermSetMetadata;
import com.sybeno.tkl.termset.api.Term;
import com.sybeno.tkl.termset.api.TermSet;
import com.sybeno.tkl.termset.api.TsLanguage;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;

/**
 * Writes src/main/assets/list-termset.kryo from src/test/resources/termsets.csv with the app's own Kryo setup.
 * Not part of the default test run; run it with:
 * mvn -pl app -am test -Dtest=TermSetFileGenerator -Dsurefire.failIfNoSpecifiedTests=false
 */
public class TermSetFileGenerator {
    /**
     * The order fixes the CSV columns: cells 2 to 6 hold nl, en, eo, pl and es, and index 1 is the
     * English pairing used in checkReadBack.
     */
    private static final String[] LANGUAGES = {"nl", "en", "eo", "pl", "es"};
    /**
     * The first four terms of each set, in CSV order, are flagged as example images.
     */
    private static final int EXAMPLE_IMAGES_PER_SET = 4;

    @Test
    public void writeTermSetFile() throws IOException {
        List<TermSet> termSets = readCsv();
        File file = new File(assetsDirectory(), "list-termset.kryo");
        try (Output output = new Output(new FileOutputStream(file))) {
            // Writes a plain ArrayList so the object read back as ArrayList.class matches its
            // class.
            AppsCommonApplicationModule.Companion.makeKryo().writeObject(output, new ArrayList<>(termSets));
        }
        checkReadBack(file, termSets);
        System.out.println("Wrote " + termSets.size() + " term sets to " + file);
    }

    /**
     * Runs the same generation outside JUnit.
     */
    public static void main(String[] args) throws IOException {
        new TermSetFileGenerator().writeTermSetFile();
    }

    private static List<TermSet> readCsv() throws IOException {
        // LinkedHashMap keeps the sets in the order they first appear in the CSV, which becomes
        // their order in the written list.
        Map<String, String[]> setNames = new LinkedHashMap<>();
        Map<String, List<Term>> terms = new LinkedHashMap<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                TermSetFileGenerator.class.getResourceAsStream("/termsets.csv"), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // Blank lines and lines starting with # are skipped.
                if (line.isBlank() || line.startsWith("#")) {
                    continue;
                }
                // The limit -1 keeps empty trailing cells, so a row with an empty last text still
                // has all seven cells.
                String[] cells = line.split(",", -1);
                String set = cells[0];
                // Every set gets a term list when first seen, whether its first row is a "*" row
                // or a term.
                terms.computeIfAbsent(set, s -> new ArrayList<>());
                if (cells[1].equals("*")) {
                    setNames.put(set, cells);
                } else {
                    // The list size before adding decides the example flag: terms 0 to 3 get true,
                    // later ones false.
                    terms.get(set).add(term(set, cells, terms.get(set).size() < EXAMPLE_IMAGES_PER_SET));
                }
            }
        }
        List<TermSet> result = new ArrayList<>();
        for (Map.Entry<String, List<Term>> entry : terms.entrySet()) {
            String set = entry.getKey();
            TermSet.Builder builder = TermSet.Companion.newBuilder()
                    .name(set)
                    .terms(entry.getValue())
                    .imageResourceName(entry.getValue().get(0).getImageResourceName())
                    .backgroundImageResourceName("terms/" + set + "/background.png");
            for (int i = 0; i < LANGUAGES.length; i++) {
                // Column i + 2 of the set's "*" row gives its name in language i; the same text
                // serves as display name and marketing sentence.
                String name = setNames.get(set)[i + 2];
                builder.addLocalizedTermsetMetadata(language(i), LocalizedTermSetMetadata.Companion.newBuilder()
                        .capitalizedDisplayName(name)
                        .marketingSentence(name)
                        .spokenTextResourceName(sound(set, i))
                        .build());
            }
            result.add(builder.build());
        }
        return result;
    }

    /**
     * A term's image is terms/<set>/common/<term name>.png.
     */
    private static Term term(String set, String[] cells, boolean isExampleImage) {
        Term.Builder builder = Term.Companion.newBuilder()
                .name(cells[1])
                .imageResourceName("terms/" + set + "/common/" + cells[1] + ".png")
                .isExampleImage(isExampleImage);
        for (int i = 0; i < LANGUAGES.length; i++) {
            builder.addLocalized(language(i), LocalizedTerm.Companion.newBuilder()
                    .text(cells[i + 2])
                    .spokenTextResourceName(sound(set, i))
                    .build());
        }
        return builder.build();
    }

    private static TsLanguage language(int index) {
        return TsLanguage.Companion.fromCode(LANGUAGES[index]);
    }

    private static String sound(String set, int languageIndex) {
        // For example sound("farm", 0) gives terms/farm/nl.mp3.
        return "terms/" + set + "/" + LANGUAGES[languageIndex] + ".mp3";
    }

    private static File assetsDirectory() {
        File directory = new File(System.getProperty("user.dir")).getAbsoluteFile();
        File assets = new File(directory, "src/main/assets");
        // Uses src/main/assets under the working directory, or under its parent when the first
        // path is not a folder.
        return assets.isDirectory() ? assets : new File(directory.getParentFile(), "src/main/assets");
    }

    private static void checkReadBack(File file, List<TermSet> written) throws IOException {
        Kryo kryo = AppsCommonApplicationModule.Companion.makeKryo();
        List<?> read;
        try (Input input = new Input(new FileInputStream(file))) {
            read = kryo.readObject(input, ArrayList.class);
        } catch (RuntimeException e) {
            throw new IllegalStateException("Written, but makeKryo() cannot read it back: " + e, e);
        }
        // Compares the read list with the written one by equals.
        if (!read.equals(written)) {
            throw new IllegalStateException("Read back " + read + " instead of " + written);
        }
        for (Object o : read) {
            TermSet termSet = (TermSet) o;
            for (int i = 0; i < LANGUAGES.length; i++) {
                // The returned display name is not used.
                termSet.getCapitalizedDisplayName(language(i));
                // Counts the terms that support language i together with English; fewer than 6
                // stops generation with the set's name.
                if (termSet.getTermsSupportingLanguages(language(i), language(1)).size() < 6) {
                    throw new IllegalStateException(termSet.getName() + " has fewer than 6 terms in " + LANGUAGES[i]);
                }
            }
        }
    }
}
