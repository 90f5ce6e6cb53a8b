/*
 * Draws a survival step curve on a panel whose preferred size is 320 by 240 pixels. The
 * constructor stores a patient count and a list of survival durations. Each repaint draws the axes
 * with fixed ticks and labels and then, unless the count is zero, a seven-step line whose heights
 * pocitaniOsyY derives from the durations. The count is used only as the divisor for those
 * heights, so it need not equal the list size.
 */
package qualaLia;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.util.List;

/**
 * Panel pro zobrazení grafu.
 */
public class Graf extends javax.swing.JPanel {

    /**
     * Divisor for every step height. When it is zero, painting shows a text message instead of the
     * curve, which also keeps pocitaniOsyY from dividing by zero.
     */
    private int pocetPacientu;
    /**
     * Read on every repaint with a nonzero count, so it must not be null then; durations of 1260
     * or more fall into no bucket and are never counted.
     */
    List<Integer> dobyPreziti;

    /**
     * Konstruktor třídy Graf.
     * 
     * @param pocetPacientu Počet pacientů.
     * @param dobyPreziti Doby přežití pacientů.
     */
    public Graf(int pocetPacientu, List<Integer> dobyPreziti) {
        // Sets the white background and the layout before the size and data are stored.
        initComponents();
        setPreferredSize(new Dimension(320,240));
        this.pocetPacientu = pocetPacientu;
        this.dobyPreziti = dobyPreziti;
    }

    /**
     * Vytvoření grafu.
     *
     * @param g Univerzální proměnná pro tvoření grafu.
     */
    @Override
    public void paintComponent(Graphics g) {
        super.paintComponent(g);

        g.setColor(Color.BLACK);
        // The axes meet at pixel (20, 220); the x axis runs 280 pixels right and the y axis 200
        // pixels up.
        g.drawLine(20, 220, 300, 220);
        g.drawLine(20, 220, 20, 20);

        //osa x
        g.drawLine(20, 220, 20, 223);
        g.drawLine(60, 220, 60, 223);
        g.drawLine(100, 220, 100, 223);
        g.drawLine(140, 220, 140, 223);
        g.drawLine(180, 220, 180, 223);
        g.drawLine(220, 220, 220, 223);
        g.drawLine(260, 220, 260, 223);
        g.drawLine(300, 220, 300, 223);

        // Labels rise by 6 for each 40-pixel tick, while pocitaniOsyY gives each tick interval one
        // duration bucket 180 wide.
        g.drawString("0", 16, 235);
        g.drawString("6", 56, 235);
        g.drawString("12", 93, 235);
        g.drawString("18", 133, 235);
        g.drawString("24", 173, 235);
        g.drawString("30", 213, 235);
        g.drawString("36", 253, 235);
        g.drawString("42", 293, 235);
        g.drawString("t", 305, 220);

        //osa y
        g.drawLine(20, 220, 17, 220);
        g.drawLine(20, 180, 17, 180);
        g.drawLine(20, 140, 17, 140);
        g.drawLine(20, 100, 17, 100);
        g.drawLine(20, 60, 17, 60);
        g.drawLine(20, 20, 17, 20);
        // Y labels run from 0 at pixel 220 up to 1 at pixel 20, so with zero deaths the curve sits
        // at the 1 label and with every patient dead it sits at 0.
        g.drawString("0", 5, 224);
        g.drawString("0,2", 0, 184);
        g.drawString("0,4", 0, 144);
        g.drawString("0,6", 0, 104);
        g.drawString("0,8", 0, 64);
        g.drawString("1", 5, 24);
        g.drawString("s(t)", 15, 15);
        
        if(pocetPacientu == 0){
            g.drawString("Pro 0 mrtvých pacientů nelze tvořit funkci přežití", 70, 100);
        }else{
            int[] osaY = pocitaniOsyY();
            g.drawString("Funkce přežití", 130, 20);
            // Bucket i gets a horizontal segment from x = 20 + 40i to the next tick, then a
            // vertical drop at that tick to the level of bucket i+1; the last level runs to x 300
            // with no drop.
            g.drawLine(20, osaY[0], 60, osaY[0]);
            g.drawLine(60, osaY[0], 60, osaY[1]);
            g.drawLine(60, osaY[1], 100, osaY[1]);
            g.drawLine(100, osaY[1], 100, osaY[2]);
            g.drawLine(100, osaY[2], 140, osaY[2]);
            g.drawLine(140, osaY[2], 140, osaY[3]);
            g.drawLine(140, osaY[3], 180, osaY[3]);
            g.drawLine(180, osaY[3], 180, osaY[4]);
            g.drawLine(180, osaY[4], 220, osaY[4]);
            g.drawLine(220, osaY[4], 220, osaY[5]);
            g.drawLine(220, osaY[5], 260, osaY[5]);
            g.drawLine(260, osaY[5], 260, osaY[6]);
            g.drawLine(260, osaY[6], 300, osaY[6]);
        }
        // Writes the count to standard output on every repaint.
        System.out.println(pocetPacientu);
    }

    /**
     * Metoda pro spočítání y souřadnic schodů funkce přežití.
     * 
     * @return Y souřadnice jednotlivých úseků grafu.
     */
    private int[] pocitaniOsyY(){
        int[] osaY = new int[7];
        int[] pocetUmrtiVcase = {0,0,0,0,0,0,0};
        
        for (int hodnota : dobyPreziti){
            // Buckets are half-open ranges 180 wide: 400 fails < 360 and passes < 540, so it lands
            // in bucket 2; a negative value lands in bucket 0.
            if (hodnota < 180) {
                pocetUmrtiVcase[0] += 1; 
            }else if (hodnota < 360) {
                pocetUmrtiVcase[1] += 1; 
            }else if(hodnota < 540){
                pocetUmrtiVcase[2] += 1;
            }else if(hodnota < 720){
                pocetUmrtiVcase[3] += 1;
            }else if(hodnota < 900){
                pocetUmrtiVcase[4] += 1;
            }else if(hodnota < 1080){
                pocetUmrtiVcase[5] += 1;
            }else if(hodnota < 1260){
                pocetUmrtiVcase[6] += 1;
            }
            
        }
        // Levels are cumulative: each comes from the deaths up to and including its bucket,
        // y = 20 + 200 * deaths / pocetPacientu, so when all patients have died the last is y 220.
        // For example, with 4 patients and counts 1, 0, 2 the levels are y = 70, 70, 170.
        int umrti = 0;
        for (int i = 0; i < osaY.length; i++) {
            umrti += pocetUmrtiVcase[i];
            // Integer division truncates, so 1 death out of 3 patients gives 20 + 200 / 3 = 20 +
            // 66 = 86.
            osaY[i] = 20 + 200 * umrti / pocetPacientu;
        }
        return osaY;
    }

    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {
        setBackground(new java.awt.Color(255, 255, 255));
        setPreferredSize(new java.awt.Dimension(320, 240));

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 400, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 300, Short.MAX_VALUE)
        );
    }// </editor-fold>//GEN-END:initComponents

}
