/*
 * Drives the program through its windows as a user would, with the fenetres helpers clicking
 * buttons, choosing files and closing message dialogs. It then checks base.dat and base.xlsx. Each
 * test starts with both files deleted and ends by disposing every window, so tests don't see each
 * other's data.
 */
package zenreVik;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static zenreVik.fenetres.choisit;
import static zenreVik.fenetres.clique;
import static zenreVik.fenetres.message;

import java.awt.Window;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.swing.SwingUtilities;

import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class demarreTest {

	/**
	 * Buttons are matched with contains, so these fragments, HTML break included, need only appear
	 * inside the button text.
	 */
	static final String CSV = "Importer des inscriptions<br>depuis CSV";
	static final String EXPORT = "Exporter toute la base";
	static final String MAJ = "Mise à jour de la base<br>";
	static final File BASE_XLSX = new File("base.xlsx");

	@BeforeEach
	void ouvre() {
		recupeBases.fichierBase.delete();
		BASE_XLSX.delete();
		demarre.main(null);
	}

	@AfterEach
	void ferme() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			for (Window w : Window.getWindows()) {
				w.dispose();
			}
		});
	}

	static File fichier(String nom, String contenu) throws Exception {
		return Files.writeString(Path.of(nom), contenu, StandardCharsets.UTF_8).toFile();
	}

	/**
	 * Clicks the CSV import button, answers the chooser with f and returns the text of the dialog
	 * that follows.
	 */
	static String importe(File f) throws Exception {
		clique(CSV);
		choisit(f);
		return message();
	}

	/**
	 * Reloads base.dat on each call, so it shows what was saved.
	 */
	static List<Map<String, String>> base() {
		return recupeBases.recupeLaBase().enfants.stream().map(n -> (Map<String, String>) n.attributs).toList();
	}

	/**
	 * Covers the byte-order mark and a skipped blank line. Durand's empty last field maps tel to
	 * "" because split keeps trailing empties.
	 */
	static String deuxInscriptions() throws Exception {
		return importe(fichier("deux.csv", "\uFEFFnom;prenom;tel\nDurand;Ana;\n\nMartin;Léo;0601\n"));
	}

	/**
	 * Each row stops at its last cell, so trailing columns without a cell are absent, not blank.
	 */
	static List<List<String>> feuille() throws Exception {
		try (XSSFWorkbook classeur = new XSSFWorkbook(new FileInputStream(BASE_XLSX))) {
			assertEquals(1, classeur.getNumberOfSheets());
			DataFormatter format = new DataFormatter();
			Sheet feuille = classeur.getSheet("inscription");
			List<List<String>> lignes = new ArrayList<>();
			for (Row r : feuille) {
				List<String> l = new ArrayList<>();
				for (int i = 0; i < r.getLastCellNum(); i++) {
					l.add(format.formatCellValue(r.getCell(i)));
				}
				lignes.add(l);
			}
			return lignes;
		}
	}

	@Test
	void importeDesInscriptionsCsvQuiSAjoutentALaBase() throws Exception {
		assertTrue(deuxInscriptions().startsWith("2 inscription(s)"));
		assertEquals(List.of(Map.of("nom", "Durand", "prenom", "Ana", "tel", ""),
				Map.of("nom", "Martin", "prenom", "Léo", "tel", "0601")), base());
		importe(fichier("autre.csv", "nom;classe\nPetit;6B\n"));
		assertEquals(Map.of("nom", "Petit", "classe", "6B"), base().get(2));
	}

	@Test
	void unCsvVideNImporteRien() throws Exception {
		assertTrue(importe(fichier("vide.csv", "")).startsWith("Aucune inscription"));
		assertEquals(List.of(), base());
	}

	@Test
	void exporteLaBaseDansBaseXlsx() throws Exception {
		deuxInscriptions();
		// Reversed field order: classe is new and takes column 3, while nom reuses column 0,
		// leaving blanks between them.
		importe(fichier("autre.csv", "classe;nom\n6B;Petit\n"));
		clique(EXPORT);
		assertTrue(message().contains("base.xlsx"));
		assertEquals(List.of(List.of("nom", "prenom", "tel", "classe"), List.of("Durand", "Ana"),
				List.of("Martin", "Léo", "0601"), List.of("Petit", "", "", "6B")), feuille());
	}

	@Test
	void uneBaseVideNEcritPasDeClasseur() throws Exception {
		clique(EXPORT);
		assertTrue(message().contains("vide"));
		assertFalse(BASE_XLSX.exists());
	}

	@Test
	void metAJourLaBaseDepuisLeClasseurModifie() throws Exception {
		deuxInscriptions();
		clique(EXPORT);
		message();
		try (XSSFWorkbook classeur = new XSSFWorkbook(new FileInputStream(BASE_XLSX))) {
			Sheet feuille = classeur.getSheet("inscription");
			// Durand's row had no tel cell, so a numeric 42 is put there and must come back as
			// "42". Léon replaces Léo, and row 3 adds a third record.
			feuille.getRow(1).createCell(2).setCellValue(42);
			feuille.getRow(2).getCell(1).setCellValue("Léon");
			Row r = feuille.createRow(3);
			r.createCell(0).setCellValue("Petit");
			r.createCell(1).setCellValue("Zoé");
			try (FileOutputStream out = new FileOutputStream("inscriptions.xlsx")) {
				classeur.write(out);
			}
		}
		clique(MAJ);
		choisit(new File("inscriptions.xlsx"));
		assertTrue(message().startsWith("3 enregistrement(s)"));
		assertEquals(List.of(Map.of("nom", "Durand", "prenom", "Ana", "tel", "42"),
				Map.of("nom", "Martin", "prenom", "Léon", "tel", "0601"), Map.of("nom", "Petit", "prenom", "Zoé")), base());
		clique(EXPORT);
		message();
		assertEquals(List.of(List.of("nom", "prenom", "tel"), List.of("Durand", "Ana", "42"),
				List.of("Martin", "Léon", "0601"), List.of("Petit", "Zoé")), feuille());
	}

	@Test
	void uneMiseAJourRateeOuAnnuleeLaisseLaBase() throws Exception {
		deuxInscriptions();
		List<Map<String, String>> avant = base();
		clique(MAJ);
		// A file that is not a workbook must leave base.dat unchanged.
		choisit(fichier("faux.xlsx", "pas un classeur"));
		assertTrue(message().startsWith("Mise à jour impossible"));
		assertEquals(avant, base());
		clique(MAJ);
		choisit(null);
		// An empty task on the event thread returns only after the events already queued there,
		// including the cancel, have run.
		SwingUtilities.invokeAndWait(() -> { });
		assertEquals(avant, base());
	}

	@Test
	void gestionnaireOuvreLesTutorielsDansLeNavigateur() throws Exception {
		File log = new File("navigateur.log");
		log.delete();
		PrintStream console = System.out;
		ByteArrayOutputStream sortie = new ByteArrayOutputStream();
		// Output is captured and restored in finally. The loop polls for up to ten seconds, 100 ×
		// 100 ms, until navigateur.log has content.
		System.setOut(new PrintStream(sortie, true));
		try {
			clique("Gestionnaire de la base");
			for (int i = 0; i < 100 && log.length() == 0; i++) {
				Thread.sleep(100);
			}
		} finally {
			System.setOut(console);
		}
		assertEquals(List.of("https://tutoriels.example/"), Files.readAllLines(log.toPath()));
		assertTrue(sortie.toString().contains("Affiche les tutoriels."));
	}
}
