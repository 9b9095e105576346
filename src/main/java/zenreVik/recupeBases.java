package zenreVik;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * La base est une racine "base" dont les enfants sont les enregistrements. Elle est gardée entre
 * deux lancements dans base.dat, dans le répertoire de travail.
 */
public class recupeBases {

	static final File fichierBase = new File("base.dat");

	public static noeud recupeLaBase() {
		if (!fichierBase.exists()) {
			return new noeud("base");
		}
		try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(fichierBase))) {
			return (noeud) in.readObject();
		} catch (IOException | ClassNotFoundException e) {
			throw new IllegalStateException("Base illisible : " + fichierBase.getAbsolutePath(), e);
		}
	}

	public static void enregistreLaBase(noeud nBase) throws IOException {
		try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(fichierBase))) {
			out.writeObject(nBase);
		}
	}
}
