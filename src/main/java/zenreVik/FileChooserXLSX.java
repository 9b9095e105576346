package zenreVik;

import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileNameExtensionFilter;

public class FileChooserXLSX {

	/** Returns the chosen .xlsx file, or null when the user cancels. */
	public static File retourneFileXLSX() {
		JFileChooser choix = new JFileChooser(System.getProperty("user.dir"));
		choix.setFileFilter(new FileNameExtensionFilter("Classeur MS Excel (.xlsx)", "xlsx"));
		if (choix.showOpenDialog(null) != JFileChooser.APPROVE_OPTION) {
			return null;
		}
		return choix.getSelectedFile();
	}
}
