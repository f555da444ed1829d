/*
 * Controller for the login form: a button press trims and checks the text field's length, shows an
 * accepted or error message in the label, then asks the application instance to switch to the note
 * form. The instance comes from setDemo or, if still null, from Notes.getInstance().
 */
package ru.talvelor.fxml.notes;

import java.net.URL;
import java.util.ResourceBundle;

import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Label;
import javafx.scene.control.TextField;

public class FXMLDocumentController implements Initializable, IDemo {
    
    private Notes demo;
    
    @FXML
    private Label error;
    @FXML
    private TextField login;
    
    @FXML
    private void handleButtonAction(ActionEvent event) {
        if (login != null && checkRules(login.getText())) {
            error.setText(IDemo.OK);
            if (demo == null)
                demo = Notes.getInstance();
            demo.setScene(IDemo.NOTE_FORM);
        }
        else error.setText(IDemo.INVALID_LOGIN);
    }

    @Override
    public void initialize(URL url, ResourceBundle rb) {
    }    
    
    /**
     * Установим экземпляр демонстрационного приложения
     * @param app 
     */
    public void setDemo(Notes app) {
        this.demo = app;
    }
    
    /**
     * Проверим, что логин состоит не менее чем из 4 и не более чем 8 символов
     * @param login
     * @return 
     */
    @Override
    public boolean checkRules(String login) {
        // Length is measured after trimming, so "  abc  " counts 3 and fails, while " abcd "
        // counts 4 and passes.
        return login != null && !login.trim().isEmpty() && 
            (login.trim().length() >= 4 && login.trim().length() <= 8);
    }
}
