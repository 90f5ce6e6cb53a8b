package objekty;

import java.io.BufferedReader;
import java.io.FileReader;

/**
 * Třída udávající strukturu pro uložení seznamu pacientů. Obsahuje metody pro načtení, přidání, odebrání pacienta atp z/do seznamu.
 *
 */
public class SeznamPacientu extends Pacient {

    public Pacient[] seznam; //pole pro seznam všech pacientů
    private int pocet; //informace o tom, jak velký je seznam pacientů
    /**
     * Starts at 1 and counts additions. Removals never lower it, so the numbers of removed
     * patients are not reused.
     */
    private int cisloNasledujiciho = 1;

    /**
     * Konstruktor třídy Seznam pacientů.
     */
    public SeznamPacientu() {

        seznam = new Pacient[100];
        pocet = 0;
    }

    /**
     * Metoda v instanci vrátí počet pacientů.
     *
     * @return Počet pacientů v instanci.
     */
    public int getPocet() {
        return pocet;
    }

    /**
     * Metoda pro přidání pacienta do seznamu pacientů.
     *
     * @param pacient Pacient, kterého chceme přidat.
     */
    public void pridejPacienta(Pacient pacient) {
        pocet++;
        // When full, the array grows to twice the new count; for example, the 101st patient gives
        // a capacity of 202.
        if (pocet <= seznam.length) {
            seznam[pocet - 1] = pacient;
        } else {
            Pacient noveSeznam[] = new Pacient[pocet * 2];
            for (int i = 0; i < seznam.length; i++) {
                noveSeznam[i] = seznam[i];
            }
            noveSeznam[pocet - 1] = pacient;
            seznam = noveSeznam;
        }
        cisloNasledujiciho++;
    }

    /**
     * Metoda pro navrácení řadového čísla pro další pacienty.
     *
     * @return Číslo následujícího pacienta.
     */
    public int getCisloNasledujiciho() {
        return cisloNasledujiciho;
    }

    /**
     * Metoda pro uložení pacienta v seznam. Použito pro úpravu pacienta.
     *
     * @param index Index pacienta.
     * @param pacient Nova informace o upravovanem pacientovi.
     */
    public void upravPacienta(int index, Pacient pacient) {
        if (index < this.pocet && index >= 0) {
            seznam[index] = pacient;
        }
    }

    /**
     * Metoda pro odebrání pacienta ze seznamu.
     *
     * @param index Index pacienta, kterého chceme odebrat.
     */
    public void odeberPacienta(int index) {
        if (index < this.pocet && index >= 0) {
            // Shifts later patients left by one. The former last slot keeps its old reference
            // beyond pocet.
            for (int i = index; i < this.pocet - 1; i++) {
                this.seznam[i] = this.seznam[i + 1];
            }
            pocet--;
        }
    }

    /**
     * Vrátí index pacienta ze seznamu podle pacienta.
     *
     * @param pacient Pacient, kterého hledáme
     * @return index daného pacienta.
     */
    public int najdiIndexPacienta(Pacient pacient) {
        int index = 0;
        for (int i = 0; i < this.pocet; i++) {
            // Compares references, not contents. The last match wins, and 0 is returned when
            // nothing matches, the same as a match at index 0.
            if (this.seznam[i] == pacient) {
                index = i;
            }
        }
        return index;
    }

    /**
     * Vrátí index pacienta ze seznamu podle čísla pacienta.
     *
     * @param cislo Číslo pacienta, kterého hledáme
     * @return index daného pacienta.
     */
    public int najdiIndexPacientaPodleCisla(String cislo) {
        int index = 0;
        for (int i = 0; i < this.pocet; i++) {
            // A patient whose value at index 0 is null throws NullPointerException here.
            if (this.seznam[i].vzitHodnotuZIndexu(0).equals(cislo)) {
                index = i;
            }
        }
        return index;
    }

    /**
     * Metoda pro zprostředkování pacienta ze seznamu
     *
     * @param index Index pacienta, kterého chceme zpřístupnit
     * @return Pacient na daném indexu.
     */
    public Pacient zpristupniPacienta(int index) {
        return this.seznam[index];
    }

    /**
     * Kontroluje celý seznam na daný parametr pacienta. Používá se pro kontrolu čísla pacienta.
     *
     * @param cislo Číslo pacienta.
     * @return Vrátí true, pokud existuje pacient daného čísla. V případě, že neexistuje pacient se zadaným číslem, vrátí false.
     */
    public boolean jePacientVseznamu(String cislo) {
        boolean vracenaHodnota = false;
        for (int i = 0; i < this.pocet; i++) {
            // cislo must not be null. The loop does not stop at the first match.
            if (cislo.equals(zpristupniPacienta(i).vzitHodnotuZIndexu(0))) {
                vracenaHodnota = true;
            }
        }
        return vracenaHodnota;
    }

    /**
     * Metoda pro zpřístupnění našeho pacienta podle čísla.
     *
     * @param cislo Číslo pacienta, kterého hledáme
     * @return Instanci o pacientovi, kterého hledáme
     */
    public Pacient zpristupnitPacientaPodleCisla(String cislo) {
        // Without a match, a new empty Pacient is returned rather than null.
        Pacient vraceny = new Pacient();

        for (int i = 0; i < this.pocet; i++) {
            if (cislo.equals(zpristupniPacienta(i).vzitHodnotuZIndexu(0))) {
                vraceny = zpristupniPacienta(i);
            }
        }
        return vraceny;
    }

    /**
     * Metoda pro načtení dat o pacientech do seznamu pacientů.
     *
     * @return true, pokud se načetl celý soubor; false, pokud soubor chybí nebo načítání ukončil kratší řádek.
     */
    public boolean nactiData() {
        // The file is opened relative to the working directory, and its rows are appended to the
        // list already held.
        try (BufferedReader br = new BufferedReader(new FileReader("data.csv"))) {
            int pocitadloRadku = 0;
            String nactenaHodnota;
            String[] poleHodnot;

            // první řádek je hlavička
            while ((nactenaHodnota = br.readLine()) != null) {
                if (pocitadloRadku != 0) {
                    // split with -1 keeps trailing empty fields, so a row of 25 values may end
                    // with an empty one. A shorter row throws, the catch below ends loading
                    // and returns false, and rows read before it stay in the list.
                    poleHodnot = nactenaHodnota.split(";", -1);
                    Pacient novyPacient = new Pacient();
                    for(int i = 0; i<25; i++){
                        novyPacient.datHodnotuNaIndex(poleHodnot[i], i);
                    }
                    pridejPacienta(novyPacient);
                }
                pocitadloRadku++;
            }
            return true;
        } catch (Exception e) {
            System.err.println("Chyba při čtení ze souboru.");
        }
        return false;
    }

}
