/*
 * Checks that a freshly constructed Neuron exposes weights at indices 0 to 8, each at least 0 and
 * below 1.
 */
package objekty;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class NeuronTest {

    @Test
    void novyNeuronMaDevetVahVIntervaluNulaAzJedna() {
        Neuron neuron = new Neuron();
        for (int i = 0; i < 9; i++) {
            double vaha = neuron.getVaha(i);
            assertTrue(vaha >= 0 && vaha < 1, "váha " + i + " = " + vaha);
        }
    }
}
