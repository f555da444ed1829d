package ru.talvelor.fxml.notes;

import javafx.application.Application;
import javafx.fxml.FXMLLoader;
import javafx.scene.Parent;
import javafx.scene.Scene;
import javafx.stage.Stage;

public class Notes extends Application implements IDemo {

    private static Notes instance;
    
    private Stage stage;
    
    @Override
    public void start(Stage stage) throws Exception {
        // Stored before the FXML is loaded, so getInstance returns this object from then on;
        // before start it returns null.
        instance = this;
        this.stage = stage;
        this.stage.setTitle(TITLE);
        
        // The path is relative to this class, so the file must sit in the same package.
        Parent root = FXMLLoader.load(getClass().getResource("FXMLDocument.fxml"));
        Scene scene = new Scene(root);
        stage.setScene(scene);
        stage.sizeToScene();
        stage.show();
    } 

    /**
     * @param args the command line arguments
     */
    public static void main(String[] args) {
        launch(args);
    }
    
    /**
     * Сообщить в консоль о смене формы на главной сцене приложения
     * @param value - номер сцены
     */
    protected void setScene(int value) {
        //Сделаем просто в качестве подтверждения реакции на действие пользователя
        //вывод сообщений в консоль
        switch (value) {
            case IDemo.NOTE_FORM: {
                System.out.println("*** Info: Change scene #" + IDemo.NOTE_FORM);
                break;
            }
            case IDemo.ALL_FORM: {
                System.out.println("*** Info: Change scene #" + IDemo.ALL_FORM);
                break;
            }
            // Unknown numbers are still printed rather than rejected.
            default: {
                System.out.println("*** Info: Change scene #" + value);
            }
        }
    }
    
    protected static Notes getInstance() {
        return Notes.instance;
    }

    @Override
    public boolean checkRules(String login) {
        // This implementation rejects every login; the controller applies the length rule.
        return false;
    }
    
}
