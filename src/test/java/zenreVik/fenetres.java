package zenreVik;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/** Test helper: finds the program's windows and answers its dialogs as a user would. */
class fenetres {

	static <T> T cherche(Container c, Class<T> type, String texte) {
		for (Component x : c.getComponents()) {
			if (type.isInstance(x) && (texte == null || ((AbstractButton) x).getText().contains(texte))) {
				return type.cast(x);
			}
			T t = x instanceof Container ? cherche((Container) x, type, texte) : null;
			if (t != null) {
				return t;
			}
		}
		return null;
	}

	/** Clicks the button of a showing window that holds this text, without waiting, and returns it. */
	static AbstractButton clique(String texte) throws Exception {
		for (int i = 0; i < 200; i++) {
			for (Window w : Window.getWindows()) {
				AbstractButton b = w.isShowing() ? cherche(w, AbstractButton.class, texte) : null;
				if (b != null) {
					SwingUtilities.invokeLater(b::doClick);
					return b;
				}
			}
			Thread.sleep(50);
		}
		throw new AssertionError("no button " + texte);
	}

	static <T> T attend(Class<T> type) throws Exception {
		for (int i = 0; i < 600; i++) {
			for (Window w : Window.getWindows()) {
				T t = w instanceof JDialog && w.isShowing() ? cherche(w, type, null) : null;
				if (t != null) {
					return t;
				}
			}
			Thread.sleep(50);
		}
		throw new AssertionError("no dialog with " + type.getSimpleName());
	}

	/** Chooses f in the file chooser, or cancels it when f is null. */
	static void choisit(java.io.File f) throws Exception {
		JFileChooser choix = attend(JFileChooser.class);
		SwingUtilities.invokeAndWait(() -> {
			if (f == null) {
				choix.cancelSelection();
			} else {
				choix.setSelectedFile(f);
				choix.approveSelection();
			}
		});
	}

	/** Reads and closes the message dialog. */
	static String message() throws Exception {
		JOptionPane p = attend(JOptionPane.class);
		SwingUtilities.invokeAndWait(() -> p.setValue(JOptionPane.OK_OPTION));
		return String.valueOf(p.getMessage());
	}
}
