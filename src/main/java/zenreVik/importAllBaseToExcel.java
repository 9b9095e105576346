/*
 * Reads an .xlsx workbook back into the base. Each sheet name is a record kind, the first row
 * present gives the field names and each later row becomes a record of that kind. Records of that
 * kind already in memory are dropped first, and kinds with no sheet are kept. base.dat is
 * rewritten only after every sheet is read, so a failure leaves the saved base as it was.
 */
package zenreVik;

import java.io.File;
import java.io.IOException;

import javax.swing.JOptionPane;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;

public class importAllBaseToExcel {

	/**
	 * Remplace dans la base les enregistrements de chaque feuille du classeur (la sorte est le nom
	 * de la feuille) par les lignes de cette feuille, puis enregistre la base.
	 */
	public static void lecture(File f) {
		noeud nBase = recupeBases.recupeLaBase();
		DataFormatter format = new DataFormatter();
		int nb = 0;
		try (Workbook classeur = WorkbookFactory.create(f, null, true)) {
			for (Sheet feuille : classeur) {
				String sorte = feuille.getSheetName();
				nBase.enfants.removeIf(n -> n.nom.equals(sorte));
				Row entete = null;
				for (Row ligne : feuille) {
					if (entete == null) {
						entete = ligne;
						continue;
					}
					noeud n = new noeud(sorte);
					for (Cell c : ligne) {
						String valeur = format.formatCellValue(c);
						if (!valeur.isEmpty()) {
							// The key is the header text of this cell's column, and DataFormatter
							// turns a numeric 42 into the string "42".
							n.attributs.put(format.formatCellValue(entete.getCell(c.getColumnIndex())), valeur);
						}
					}
					// A row whose cells all format as empty adds nothing and is not counted.
					if (!n.attributs.isEmpty()) {
						nBase.enfants.add(n);
						nb++;
					}
				}
			}
			recupeBases.enregistreLaBase(nBase);
			JOptionPane.showMessageDialog(null, nb + " enregistrement(s) lu(s) depuis " + f.getName() + ".");
		} catch (IOException | IllegalArgumentException e) {
			JOptionPane.showMessageDialog(null, "Mise à jour impossible depuis " + f.getName() + " : " + e.getMessage());
		}
	}
}
