/*
 * Holds the data of one subscription notification: identifiers, token, encoding, a callback
 * service name and two lists of four-string triples, one for new and one for obsolete triples. The
 * constructor sets every string except the two SPARQL result fields to empty text and creates both
 * lists, so printString works right after construction. Setters and getters cover only the
 * subscription id, indication sequence, node id, encoding and token; the other fields are read and
 * written directly.
 */
package sofia.sib.tools;

import java.util.Vector;

public class NotificationDescriptor{
    public String subscription_ID;
    public String node_ID;
    public String triple_encoding;
    public String subscription_token;
    public String indication_sequence;
    public String CallbackServiceName;
    /**
     * printString reads each entry at indexes 0 to 3, so every array stored in this list or in
     * obsoleteGraph needs at least four elements.
     */
    public Vector<String[]> newTriples;
    public Vector<String[]> obsoleteGraph;

    /**
     * The constructor does not set these two strings, so they stay null until a caller assigns
     * them.
     */
    public String sparql_res_new;
    public String sparql_res_old;
    public NotificationDescriptor(){
        subscription_ID="";
        node_ID="";
        triple_encoding="";
        subscription_token="";
        indication_sequence="";
        CallbackServiceName="";
            
        newTriples     = new Vector<String[]>();
        obsoleteGraph  = new Vector<String[]>();
            
    }
    public void set_subscription_ID(String subscription_id){
        subscription_ID=subscription_id;
    }
    public void set_indication_sequence(String indication_sequence){
        this.indication_sequence = indication_sequence;
    }
    public void set_nodeID(String node_id){
        node_ID = node_id;
    }
    public void set_triple_encoding_ID(String tripleEncoding){
        triple_encoding = tripleEncoding;
    }
    public void set_token(String tok){
        subscription_token = tok;
    }
    public String get_subscription_ID(){
        return subscription_ID;
    }
    public String get_indication_sequence(){
        return indication_sequence;
    }
    public String get_node_ID(){
        return node_ID;
    }
    public String get_triple_encoding(){
        return triple_encoding;
    }
    public String get_token(){
        return subscription_token;
    }
    /**
     * Concatenates the subscription id, node id, token and encoding, then one line per new triple
     * and per obsolete triple, and finally CallbackServiceName with no label or trailing newline;
     * indication_sequence and the SPARQL strings are not included.
     */
    public String printString(){
        String temp = "";

        temp += "Notification Descriptor subid = "+subscription_ID+"\n";
        temp += "node id = "+node_ID+"\n";
        temp += "token = "+subscription_token+"\n";
        temp += "encoding = "+triple_encoding+"\n";
            
        // Empty lists add no lines. Each new-triple line ends in " \n ", so the line after it
        // starts with a space.
        for(int i=0; i< newTriples.size(); i++){
            temp+="new triple: "+newTriples.elementAt(i)[0]+
            " "+newTriples.elementAt(i)[1]+
            " "+newTriples.elementAt(i)[2]+
            " "+newTriples.elementAt(i)[3]+" \n ";      
        }
        for(int i=0; i< obsoleteGraph.size(); i++){
            temp+="obsolete triples: "+obsoleteGraph.elementAt(i)[0]+
            " "+obsoleteGraph.elementAt(i)[1]+
            " "+obsoleteGraph.elementAt(i)[2]+
            " "+obsoleteGraph.elementAt(i)[3]+"\n ";      
        }

        temp += CallbackServiceName;

        return temp;
    }

}
