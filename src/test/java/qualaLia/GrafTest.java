package qualaLia;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * Testy grafu: panel se vykreslí do obrázku a čte se, kde leží schody funkce přežití.
 */
class GrafTest {

    /**
     * Vykreslí graf a vrátí pro každý ze sedmi schodů první černý bod ve sloupci x = 25 + 40i,
     * hledaný od y 20 dolů; schod na úrovni 220 splývá s osou t.
     */
    private static int[] urovneSchodu(int pocetPacientu, List<Integer> dobyPreziti) {
        Graf graf = new Graf(pocetPacientu, dobyPreziti);
        graf.setSize(320, 240);
        BufferedImage obraz = new BufferedImage(320, 240, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = obraz.createGraphics();
        graf.paintComponent(g);
        g.dispose();

        int[] urovne = new int[7];
        for (int i = 0; i < 7; i++) {
            int y = 20;
            while (obraz.getRGB(25 + 40 * i, y) != Color.BLACK.getRGB()) {
                y++;
            }
            urovne[i] = y;
        }
        return urovne;
    }

    @Test
    void schodyLeziNaUrovnichDanychDobamiPreziti() {
        int[] urovne = urovneSchodu(3, List.of(100, 200, 400));
        assertEquals(86, urovne[0]);
        assertEquals(153, urovne[1]);
        assertEquals(220, urovne[2]);
    }

    @Test
    void bezPacientuSeSchodyNekresli() {
        int[] urovne = urovneSchodu(0, List.of());
        assertEquals(220, urovne[0]);
        assertEquals(220, urovne[1]);
    }
}
