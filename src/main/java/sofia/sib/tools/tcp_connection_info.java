/*
 * Holds one socket reference, which stays null until a caller assigns it.
 */
package sofia.sib.tools;

import java.net.Socket;

public class tcp_connection_info {
    public Socket socketID;
    public tcp_connection_info(){
        socketID = null;
    }
}
