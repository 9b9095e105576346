/*
 * Starts the progress window, clicks Démarrer and checks the state during the run and after it.
 */
package zenreVik;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Window;

import javax.swing.AbstractButton;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

class ProgressBarExampleTest {

	@Test
	void laBarreAvanceJusquAuMessageDeFin() throws Exception {
		ProgressBarExample.main(null);
		AbstractButton bouton = fenetres.clique("Démarrer");
		// After one second the run must still be going: the button is disabled and the bar is
		// above 0.
		Thread.sleep(1000);
		Window f = SwingUtilities.getWindowAncestor(bouton);
		JProgressBar barre = fenetres.cherche(f, JProgressBar.class, null);
		assertFalse(bouton.isEnabled());
		assertTrue(barre.getValue() > 0);
		// message() waits for the end dialog and closes it. Then the button must be enabled again
		// and the bar back at 0.
		assertEquals("Le processus est terminé !", fenetres.message());
		assertTrue(bouton.isEnabled());
		assertEquals(0, barre.getValue());
		f.dispose();
	}
}
