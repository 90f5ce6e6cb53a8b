package objekty;

/**
 * Třída udávající strukturu pacienta.
 *
 */
public class Pacient {

    private String[] poleHodnot; //pole pro načtení dat o pacientovi

    /**
     * Konstruktor třídy Pacient.
     */
    public Pacient() {
        // Holds a fixed 25 values, all null until set. SeznamPacientu reads index 0 as the patient
        // number. Indexes outside 0 to 24 throw.
        poleHodnot = new String[25];
    }

    /**
     * Metoda v instanci vrátí data na daném indexu.
     *
     * @param index Index pro daná data.
     * @return Data na indexu.
     */
    public String vzitHodnotuZIndexu(int index) {
        return poleHodnot[index];
    }


    /**
     * Metoda v instaci pacienta nastaví data na daném indexu.
     *
     * @param hodnota Data, která chceme vložit.
     * @param index Index.
     */
    public void datHodnotuNaIndex(String hodnota, int index) {
        poleHodnot[index] = hodnota;
    }

}
