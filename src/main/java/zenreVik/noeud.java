package zenreVik;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Un noeud de la base : son nom, ses attributs (champ vers valeur, dans l'ordre d'ajout) et ses
 * noeuds enfants.
 */
public class noeud implements Serializable {
	private static final long serialVersionUID = 1L;

	String nom;
	LinkedHashMap<String, String> attributs = new LinkedHashMap<>();
	ArrayList<noeud> enfants = new ArrayList<>();

	public noeud(String nom) {
		this.nom = nom;
	}
}
