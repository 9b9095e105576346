/*
 * Writes each record under the base root to base.xlsx in the working directory. Records that share
 * a name go to one sheet, with the field names in row 0. A field's column is fixed the first time
 * that sheet meets it, so later records with new fields or another field order still line up.
 */
package zenreVik;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JOptionPane;

import org.apache.poi.xssf.usermodel.XSSFRow;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

public class exportBaseToExcel {

	/**
	 * Écrit base.xlsx : une feuille par sorte d'enregistrement, les noms des champs en première
	 * ligne, puis une ligne par enregistrement.
	 */
	public static void export(noeud nBase) {
		if (nBase.enfants.isEmpty()) {
			JOptionPane.showMessageDialog(null, "La base est vide : aucun classeur n'est écrit.");
			return;
		}
		File f = new File("base.xlsx");
		try (XSSFWorkbook classeur = new XSSFWorkbook()) {
			Map<String, List<String>> champsParFeuille = new HashMap<>();
			for (noeud n : nBase.enfants) {
				XSSFSheet feuille = classeur.getSheet(n.nom);
				if (feuille == null) {
					feuille = classeur.createSheet(n.nom);
					// Row 0 is created at once, so getRow(0) below is never null and the first
					// record lands at row 1.
					feuille.createRow(0);
				}
				// A field's index in this list is its column. After nom, prenom, tel, a record
				// read as classe;nom puts classe in column 3 and nom back in column 0.
				List<String> champs = champsParFeuille.computeIfAbsent(n.nom, k -> new ArrayList<>());
				XSSFRow ligne = feuille.createRow(feuille.getLastRowNum() + 1);
				for (Map.Entry<String, String> a : n.attributs.entrySet()) {
					if (!champs.contains(a.getKey())) {
						feuille.getRow(0).createCell(champs.size()).setCellValue(a.getKey());
						champs.add(a.getKey());
					}
					// An empty value gets no cell, which leaves a blank in that column.
					if (!a.getValue().isEmpty()) {
						ligne.createCell(champs.indexOf(a.getKey())).setCellValue(a.getValue());
					}
				}
			}
			try (FileOutputStream out = new FileOutputStream(f)) {
				classeur.write(out);
			}
			JOptionPane.showMessageDialog(null, "La base est exportée dans " + f.getAbsolutePath());
		} catch (IOException e) {
			JOptionPane.showMessageDialog(null, "Export impossible : " + e.getMessage());
		}
	}
}
