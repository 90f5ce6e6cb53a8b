import java.util.ArrayList;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import objekty.SeznamPacientu;
import qualaLia.Graf;

/**
 * Ukázka použití knihovny: načte data.csv z pracovního adresáře, vypíše počet pacientů
 * a zobrazí jejich funkci přežití v okně.
 */
public class Ukazka {

    /** Index sloupce doba_preziti_dny v data.csv. */
    private static final int DOBA_PREZITI = 24;

    public static void main(String[] args) {
        SeznamPacientu seznam = new SeznamPacientu();
        seznam.nactiData();
        int pocet = seznam.getPocet();
        System.out.println("Načteno pacientů: " + pocet);

        List<Integer> doby = new ArrayList<>();
        for (int i = 0; i < pocet; i++) {
            doby.add(Integer.parseInt(seznam.zpristupniPacienta(i).vzitHodnotuZIndexu(DOBA_PREZITI)));
        }

        SwingUtilities.invokeLater(() -> {
            JFrame okno = new JFrame("Funkce přežití");
            okno.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
            okno.add(new Graf(pocet, doby));
            okno.pack();
            okno.setVisible(true);
        });
    }
}
