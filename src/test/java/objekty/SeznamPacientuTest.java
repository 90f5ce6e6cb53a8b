/*
 * Exercises SeznamPacientu only through its public methods. Lists are built either in memory, from
 * patient numbers stored at value index 0, or by writing data.csv in the working directory and
 * calling nactiData. The tests cover which rows loading keeps, a missing file, growth past 100
 * patients, the numbering counter, out-of-range replacement and removal, and lookup by object or
 * by number. Each loading test writes data.csv afresh before reading it, and the missing-file test
 * deletes it first.
 */
package objekty;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;

/**
 * Testy seznamu pacientů. Soubor data.csv si testy zapisují do svého pracovního adresáře (target/).
 */
class SeznamPacientuTest {

    /**
     * A relative path, so it resolves against the working directory, which is where nactiData
     * finds the file these tests write.
     */
    private static final Path DATA = Path.of("data.csv");

    /**
     * Vytvoří seznam s pacienty daných čísel v daném pořadí.
     */
    private static SeznamPacientu seznam(String... cisla) {
        SeznamPacientu seznam = new SeznamPacientu();
        for (String cislo : cisla) {
            Pacient pacient = new Pacient();
            // Index 0 holds the patient number that najdiIndexPacientaPodleCisla,
            // jePacientVseznamu and zpristupnitPacientaPodleCisla search.
            pacient.datHodnotuNaIndex(cislo, 0);
            seznam.pridejPacienta(pacient);
        }
        return seznam;
    }

    /**
     * Řádek data.csv s 25 hodnotami: číslo pacienta, pak hodnoty cislo_1 až cislo_24.
     */
    private static String radek(String cislo) {
        StringBuilder radek = new StringBuilder(cislo);
        // Appends fields 1 to 24, so each row has 25 fields; for example, radek("2") gives
        // "2;2_1;2_2;…;2_24".
        for (int i = 1; i < 25; i++) {
            radek.append(';').append(cislo).append('_').append(i);
        }
        return radek.toString();
    }

    /**
     * Zapíše data.csv s hlavičkou a danými řádky a načte ho do nového seznamu.
     */
    private static SeznamPacientu nacti(String... radky) throws IOException {
        // Loading skips the header line: in the next test the first patient read is "1", not
        // "hlavicka".
        Files.writeString(DATA, "hlavicka\n" + String.join("\n", radky) + "\n");
        SeznamPacientu seznam = new SeznamPacientu();
        seznam.nactiData();
        return seznam;
    }

    @Test
    void nactiDataUkladaHodnotyRadkuNaIndexyPacienta() throws IOException {
        SeznamPacientu seznam = nacti(radek("1"), radek("2"));

        assertEquals(2, seznam.getPocet());
        Pacient druhy = seznam.zpristupniPacienta(1);
        assertEquals("2", druhy.vzitHodnotuZIndexu(0));
        for (int i = 1; i < 25; i++) {
            assertEquals("2_" + i, druhy.vzitHodnotuZIndexu(i));
        }
    }

    @Test
    void nactiDataKonciNaKratsimRadkuAleNeNaPrazdnePosledniHodnote() throws IOException {
        // The middle row has only two fields, so loading stops there and the third row is never
        // read.
        SeznamPacientu seznam = nacti(radek("1"), "2;2_1", radek("3"));
        assertEquals(1, seznam.getPocet());
        assertEquals("1", seznam.zpristupniPacienta(0).vzitHodnotuZIndexu(0));

        // The regex deletes the text after the last semicolon, leaving 25 fields with an empty
        // last one; loading continues, and index 24 holds "".
        seznam = nacti(radek("1"), radek("2").replaceAll("[^;]*$", ""), radek("3"));
        assertEquals(3, seznam.getPocet());
        assertEquals("", seznam.zpristupniPacienta(1).vzitHodnotuZIndexu(24));
        assertEquals("3", seznam.zpristupniPacienta(2).vzitHodnotuZIndexu(0));
    }

    @Test
    void nactiDataBezSouboruNechaSeznamJakByl() throws IOException {
        // With no file present, nactiData leaves the existing patient in place as the same object.
        Files.deleteIfExists(DATA);
        SeznamPacientu seznam = seznam("7");
        Pacient puvodni = seznam.zpristupniPacienta(0);

        seznam.nactiData();

        assertEquals(1, seznam.getPocet());
        assertSame(puvodni, seznam.zpristupniPacienta(0));
    }

    @Test
    void pridaniPresStoPacientuZachovaVsechnyVPoradi() {
        SeznamPacientu seznam = new SeznamPacientu();
        // 150 patients is more than 100, so this shows that adding keeps going past that many
        // without losing order.
        Pacient[] pacienti = new Pacient[150];
        for (int i = 0; i < pacienti.length; i++) {
            pacienti[i] = new Pacient();
            seznam.pridejPacienta(pacienti[i]);
        }

        assertEquals(150, seznam.getPocet());
        for (int i = 0; i < pacienti.length; i++) {
            assertSame(pacienti[i], seznam.zpristupniPacienta(i));
        }
        // After 150 additions the next number is 151, and removing a patient does not lower it.
        assertEquals(151, seznam.getCisloNasledujiciho());
        seznam.odeberPacienta(0);
        assertEquals(151, seznam.getCisloNasledujiciho());
    }

    @Test
    void upravPacientaMeniJenPacientyVSeznamu() {
        SeznamPacientu seznam = seznam("1", "2", "3");
        Pacient novy = new Pacient();
        seznam.upravPacienta(1, novy);
        assertSame(novy, seznam.zpristupniPacienta(1));

        // This creates 100 patients with null numbers. Index 100 is one past the last patient, so
        // the replacement is ignored without an exception.
        SeznamPacientu plny = seznam(new String[100]);
        Pacient posledni = plny.zpristupniPacienta(99);
        assertDoesNotThrow(() -> plny.upravPacienta(100, novy));
        assertEquals(100, plny.getPocet());
        assertSame(posledni, plny.zpristupniPacienta(99));
    }

    @Test
    void odeberPacientaPosuneDalsiDoleva() {
        SeznamPacientu seznam = seznam("1", "2", "3");
        Pacient treti = seznam.zpristupniPacienta(2);

        seznam.odeberPacienta(0);
        assertEquals(2, seznam.getPocet());
        assertEquals("2", seznam.zpristupniPacienta(0).vzitHodnotuZIndexu(0));
        assertSame(treti, seznam.zpristupniPacienta(1));

        // Only indices 0 and 1 remain, so removing at 2 changes nothing.
        seznam.odeberPacienta(2);
        assertEquals(2, seznam.getPocet());
    }

    @Test
    void hledaniPodlePacientaAPodleCisla() {
        SeznamPacientu seznam = seznam("1", "2", "3");
        Pacient druhy = seznam.zpristupniPacienta(1);

        assertEquals(1, seznam.najdiIndexPacienta(druhy));
        assertEquals(2, seznam.najdiIndexPacientaPodleCisla("3"));
        assertTrue(seznam.jePacientVseznamu("2"));
        assertSame(druhy, seznam.zpristupnitPacientaPodleCisla("2"));

        assertFalse(seznam.jePacientVseznamu("9"));
        // An unknown number yields a separate new patient whose index 0 is null, not a null
        // reference.
        Pacient nenalezeny = seznam.zpristupnitPacientaPodleCisla("9");
        assertNotSame(druhy, nenalezeny);
        assertNull(nenalezeny.vzitHodnotuZIndexu(0));
    }
}
