package zenreVik;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.filechooser.FileNameExtensionFilter;

public class lecture {

	/**
	 * Importe dans la base les inscriptions d'un fichier CSV (UTF-8, point-virgule) : la première
	 * ligne donne les noms des champs, chaque ligne suivante est une inscription.
	 */
	public static void lect() {
		JFileChooser choix = new JFileChooser(System.getProperty("user.dir"));
		choix.setFileFilter(new FileNameExtensionFilter("CSV (UTF-8, point-virgule)", "csv"));
		if (choix.showOpenDialog(null) != JFileChooser.APPROVE_OPTION) {
			return;
		}
		File f = choix.getSelectedFile();
		noeud nBase = recupeBases.recupeLaBase();
		int nb = 0;
		try {
			List<String> lignes = Files.readAllLines(f.toPath(), StandardCharsets.UTF_8);
			String[] champs = null;
			for (String ligne : lignes) {
				if (ligne.isBlank()) {
					continue;
				}
				// Excel's "CSV UTF-8" begins the file with a byte-order mark.
				String[] valeurs = (champs == null ? ligne.replaceFirst("^\uFEFF", "") : ligne).split(";", -1);
				if (champs == null) {
					champs = valeurs;
					continue;
				}
				noeud n = new noeud("inscription");
				for (int i = 0; i < champs.length && i < valeurs.length; i++) {
					n.attributs.put(champs[i], valeurs[i]);
				}
				nBase.enfants.add(n);
				nb++;
			}
			if (nb == 0) {
				JOptionPane.showMessageDialog(null, "Aucune inscription dans " + f.getName() + " : rien n'est importé.");
				return;
			}
			recupeBases.enregistreLaBase(nBase);
			JOptionPane.showMessageDialog(null, nb + " inscription(s) importée(s) depuis " + f.getName() + ".");
		} catch (IOException e) {
			JOptionPane.showMessageDialog(null, "Import impossible de " + f.getName() + " : " + e);
		}
	}
}
