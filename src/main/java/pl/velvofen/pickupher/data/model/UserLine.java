/*
 * Holds a user-submitted line with its nick and send date under a string id; UserLineDao maps all
 * four fields to the USER_LINE table.
 */
package pl.velvofen.pickupher.data.model;

import java.util.UUID;

public class UserLine {
    private String id;
    private String userLine;
    private String userNick;
    private String sendDate;

    public UserLine(String userLine, String userNick, String sendDate) {
        // A random UUID string gives each new line its own id without asking the database, which
        // UserLineDao needs because it never derives keys from the row id.
        this.id = UUID.randomUUID().toString();
        this.userLine = userLine;
        this.userNick = userNick;
        this.sendDate = sendDate;
    }

    public String getId() {
        return id;
    }

    public String getSendDate() {
        return sendDate;
    }

    public String getUserLine() {
        return userLine;
    }

    public String getUserNick() {
        return userNick;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSendDate(String sendDate) {
        this.sendDate = sendDate;
    }

    public void setUserLine(String userLine) {
        this.userLine = userLine;
    }

    public void setUserNick(String userNick) {
        this.userNick = userNick;
    }

    /**
     * Keeps the given id, including null; UserLineDao uses this constructor to rebuild rows.
     */
    public UserLine(String id, String userLine, String userNick, String sendDate) {
        this.id = id;
        this.userLine = userLine;
        this.userNick = userNick;
        this.sendDate = sendDate;
    }

    public UserLine() {
    }
}
