package zenreVik;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

public class ProgressBarExample extends JFrame {
    private static final long serialVersionUID = 1L;
    private JButton startButton;
    private JProgressBar progressBar;
    private ProcessTask processTask;

    private class ProcessTask extends SwingWorker<Void, Integer> {
        private List<Integer> progressList = new ArrayList<>();

        public ProcessTask() {
            
        }

        @Override
        protected Void doInBackground() throws Exception {
            // Simuler une tâche longue
            runLongProcess();

            return null;
        }

        @Override
        protected void process(List<Integer> chunks) {
            // Mettre à jour la barre de progression avec les valeurs temporaires
            int value = chunks.get(chunks.size() - 1);
            progressBar.setValue(value);
        }

        @Override
        protected void done() {
            // Réactiver le bouton et remettre à zéro la barre de progression
            startButton.setEnabled(true);
            progressBar.setValue(0);
            JOptionPane.showMessageDialog(ProgressBarExample.this, "Le processus est terminé !");
        }

        private void runLongProcess() {
            // Simuler une tâche longue en utilisant une boucle et en publiant des valeurs de progression
            for (int i = 0; i <= 100; i++) {
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                // Ajouter la valeur de progression à la liste
                progressList.add(i);

                // Publier les valeurs de progression temporaires
                publishProgress();
            }
        }

        private void publishProgress() {
            // Publier uniquement la dernière valeur de progression
            int lastIndex = progressList.size() - 1;
            // Each call sends exactly one value, so process sees at most the values published
            // since its last run.
            publish(progressList.get(lastIndex));
        }
    }

    public ProgressBarExample() {
        setTitle("Exemple de ProgressBar");
        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        setLayout(new FlowLayout());

        // Création du bouton de démarrage
        startButton = new JButton("Démarrer");

        // Création de la barre de progression
        progressBar = new JProgressBar(0, 100);
        progressBar.setStringPainted(true);

        // Ajout d'un gestionnaire d'événements au bouton pour lancer la tâche longue
        startButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // Désactiver le bouton pour éviter les clics multiples
                startButton.setEnabled(false);

                // Créer une nouvelle tâche et démarrer le traitement
                processTask = new ProcessTask();
                processTask.execute();
            }
        });

        // Ajout des composants à la fenêtre
        add(startButton);
        add(progressBar);

        // Configuration finale de la fenêtre
        pack();
        setVisible(true);
    }

    public static void main(String[] args) {
        // The frame is built on the event dispatch thread.
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                new ProgressBarExample();
            }
        });
    }
}
