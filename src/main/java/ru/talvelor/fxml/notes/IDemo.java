package ru.talvelor.fxml.notes;

public interface IDemo {
    final static String TITLE = "Записки",
                        INVALID_LOGIN = "Ошибка! Недопустимый логин пользователя.", 
                        OK = "Логин принят";
        
    /**
     * Form numbers passed to Notes.setScene; any other value reaches its default branch.
     */
    final static int NOTE_FORM = 1,
                     ALL_FORM = 2;
    
    /**
     * Метод проверки вводимого имени пользователя в соответствии с заданными
     * бизнес-правилами
     * @param login
     * @return 
     */
    boolean checkRules(String login);
    
}
