/*
 * Builds and shows the application's start window, a fixed-layout menu whose buttons hand off to
 * other classes for importing registrations, exporting the database to Excel, updating it from an
 * Excel workbook and opening online help. main constructs the object, which calls initialize to
 * create the frame and wire every listener, then main makes that frame visible. Each button's
 * listener runs its work directly on the Swing event thread, so the window stays unresponsive
 * until the called code returns.
 */
package zenreVik;

import java.awt.Desktop;
import java.awt.Font;
import java.awt.GraphicsEnvironment;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.IOException;
import java.net.URI;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

public class demarre extends JFrame {
	private static final long serialVersionUID = 1L;
	
	/**
	 * The window actually shown; this object's own inherited JFrame is never displayed, so changes
	 * must target this field.
	 */
	private JFrame frmEvalwriter;
	JButton btnCreate;
	JButton actCharge;

	/**
	 * Launch the application.
	 */
	public static void main(String[] args) {
		// Any exception thrown while building the window, such as a failed icon load, lands here
		// and is only printed, so no window appears.
		try {
			demarre window = new demarre();
			window.frmEvalwriter.setVisible(true);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}


	/**
	 * Create the application.
	 */
	public demarre() {
		initialize();
	}


	/**
	 * Initialize the contents of the frame.
	 */
	private void initialize() {
		frmEvalwriter = new JFrame();
		frmEvalwriter.setTitle("Gestion des inscriptions et des groupes - langues - informatique - stage - rentrée");
		frmEvalwriter.setBounds(100, 100, 760, 484);
		// The maximum window bounds are the usable desktop area, excluding areas such as a
		// taskbar.
		int screenWidth = (int) GraphicsEnvironment.getLocalGraphicsEnvironment().getMaximumWindowBounds().getWidth();
		int screenHeight = (int) GraphicsEnvironment.getLocalGraphicsEnvironment().getMaximumWindowBounds().getHeight();
		// Centers the 760x484 window; on a 1920x1040 usable area this gives x = (1920 - 760) / 2 =
		// 580 and y = (1040 - 484) / 2 = 278.
		frmEvalwriter.setLocation((screenWidth - frmEvalwriter.getWidth()) / 2, (screenHeight - frmEvalwriter.getHeight()) / 2);
		// Closing disposes only this window rather than forcing the JVM to exit.
		frmEvalwriter.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		// With no layout manager, each component is placed by its own setBounds call; a component
		// added without bounds has zero size and stays invisible.
		frmEvalwriter.getContentPane().setLayout(null);
		
		btnCreate = new JButton("Exporter toute la base dans un classeur MS Excel (base.xlsx)");
		// getResource returns null for a missing classpath image, and the ImageIcon constructor
		// then throws, aborting initialize.
		btnCreate.setIcon(new ImageIcon(demarre.class.getResource("/resources/exportbasetoexcel.png")));
		btnCreate.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
								
				// The base is re-read on every click rather than kept from startup, then passed
				// straight to the exporter.
				noeud nBase = recupeBases.recupeLaBase();	
				
				exportBaseToExcel.export(nBase);
			}
		});
		
		btnCreate.setHorizontalAlignment(SwingConstants.LEFT);
		btnCreate.setFont(new Font("Arial", Font.BOLD, 16));
		btnCreate.setBounds(10, 211, 722, 60);
		frmEvalwriter.getContentPane().add(btnCreate);
		
		// HTML text lets the button caption wrap onto two lines inside its fixed 60-pixel height.
		actCharge = new JButton("<html>Importer des inscriptions<br>depuis CSV (UTF-8, point-virgule)</html>");
		actCharge.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				lecture.lect();			
				}
			});
		actCharge.setHorizontalAlignment(SwingConstants.LEFT);
		actCharge.setIcon(new ImageIcon(demarre.class.getResource("/resources/importationcsv.png")));
		actCharge.setFont(new Font("Arial", Font.BOLD, 16));
		actCharge.setBounds(10, 109, 356, 60);
		frmEvalwriter.getContentPane().add(actCharge);
		
		
		JLabel lblNewLabel = new JLabel();
		lblNewLabel.setIcon(new ImageIcon(demarre.class.getResource("/resources/accueil.png")));
		lblNewLabel.setHorizontalAlignment(SwingConstants.CENTER);
		lblNewLabel.setFont(new Font("Pacifico", Font.PLAIN, 26));
		lblNewLabel.setBounds(10, 14, 722, 60);
		frmEvalwriter.getContentPane().add(lblNewLabel);
		
		JButton btnNewButton = new JButton("<html>Mise à jour de la base<br>depuis classeur MS Excel</html>");
		btnNewButton.setIcon(new ImageIcon(demarre.class.getResource("/resources/majInscriptionToBase.png")));
		btnNewButton.setHorizontalAlignment(SwingConstants.LEFT);
		btnNewButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
			// proposition de selection du fichier de inscriptions.xlsx
				File f = FileChooserXLSX.retourneFileXLSX();
				if( f != null) {importAllBaseToExcel.lecture(f);}	
			}
		});
		btnNewButton.setFont(new Font("Arial", Font.BOLD, 16));
		btnNewButton.setBounds(10, 313, 356, 60);
		frmEvalwriter.getContentPane().add(btnNewButton);
		
		JButton btnTutoriels = new JButton("Gestionnaire de la base");
		btnTutoriels.setIcon(new ImageIcon(demarre.class.getResource("/resources/gestionnaire.png")));
		btnTutoriels.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
			    try {
                    String url = "https://tutoriels.example/";
                    // Opens the help page in the system's default browser; an IOException is only
                    // printed to the console.
                    Desktop.getDesktop().browse(URI.create(url));
                } catch (IOException e1) {
                    System.out.println(e1.getMessage());
                }
				// Printed after every click, whether or not the browser call succeeded.
				System.out.println("Affiche les tutoriels.");
			}
		});
		btnTutoriels.setHorizontalAlignment(SwingConstants.LEFT);
		btnTutoriels.setFont(new Font("Arial", Font.BOLD, 16));
		btnTutoriels.setBounds(376, 313, 356, 95);
		frmEvalwriter.getContentPane().add(btnTutoriels);
		
		// Section captions sit just above their buttons: y = 77 above the import row at 109, 180
		// above the export button at 211, 283 above the update row at 313.
		JLabel lblNewLabel_1 = new JLabel("Importer dans la base des inscriptions depuis un fichier");
		lblNewLabel_1.setFont(new Font("Arial", Font.BOLD, 14));
		lblNewLabel_1.setBounds(10, 77, 455, 30);
		frmEvalwriter.getContentPane().add(lblNewLabel_1);
		
		JLabel lblNewLabel_1_1 = new JLabel("Exporter la base");
		lblNewLabel_1_1.setFont(new Font("Arial", Font.BOLD, 14));
		lblNewLabel_1_1.setBounds(10, 180, 347, 30);
		frmEvalwriter.getContentPane().add(lblNewLabel_1_1);
		
		JLabel lblNewLabel_1_1_1 = new JLabel("Mise à jour de la base");
		lblNewLabel_1_1_1.setFont(new Font("Arial", Font.BOLD, 14));
		lblNewLabel_1_1_1.setBounds(10, 283, 347, 30);
		frmEvalwriter.getContentPane().add(lblNewLabel_1_1_1);
		
		JButton btnimporterDesInscriptionsdepuis = new JButton("<html>Importer des inscriptions<br>depuis tableur MS Excel</html>");
		btnimporterDesInscriptionsdepuis.setIcon(new ImageIcon(demarre.class.getResource("/resources/importationexcel.png")));
		btnimporterDesInscriptionsdepuis.setHorizontalAlignment(SwingConstants.LEFT);
		btnimporterDesInscriptionsdepuis.setFont(new Font("Arial", Font.BOLD, 16));
		btnimporterDesInscriptionsdepuis.setBounds(376, 109, 356, 60);
		frmEvalwriter.getContentPane().add(btnimporterDesInscriptionsdepuis);
		
		JLabel lblNewLabel_2 = new JLabel("version 1.0.0");
		lblNewLabel_2.setBounds(139, 426, 128, 14);
		frmEvalwriter.getContentPane().add(lblNewLabel_2);
		
		JLabel lblNewLabel_3 = new JLabel("jean dupont - 2023");
		lblNewLabel_3.setBounds(10, 426, 151, 14);
		frmEvalwriter.getContentPane().add(lblNewLabel_3);
		
		JButton btnNewButton_1 = new JButton("Aide à la mise en jour");
		btnNewButton_1.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
			}
		});
		btnNewButton_1.setFont(new Font("Tahoma", Font.BOLD, 12));
		btnNewButton_1.setBounds(10, 378, 356, 30);
		frmEvalwriter.getContentPane().add(btnNewButton_1);

	}
}
