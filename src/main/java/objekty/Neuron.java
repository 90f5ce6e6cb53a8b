package objekty;

/**
 * Třída udávající strukturu neuronu. Obsahuje váhy a data pacientů.
 * 
 */

public class Neuron {
    private double[] vahy;
    private SeznamPacientu seznamP;
    
    public Neuron(){
        // There are always nine weights, so getVaha and setVaha accept only indexes 0 to 8.
        vahy = new double[9];
        seznamP = new SeznamPacientu();
        naplnitVektorVah();
    }
    
    public SeznamPacientu getSeznamP(){
        return seznamP;
    }
    
    public void setSeznamP(SeznamPacientu seznamPac){
        // Stores the given list itself, so later changes to it are seen through getSeznamP.
        seznamP = seznamPac;
    }
    
    public double getVaha(int index){
        return vahy[index];
    }
    
    public void setVaha(int index, double cislo){
        vahy[index] = cislo;
    }
    
    /**
     * Naplní vektor vah náhodnými čísly v intervalu <0,1).
     */
    private void naplnitVektorVah(){
        for (int i = 0; i < 9; i++){
            vahy[i] = Math.random();
        }
    }
    
}
