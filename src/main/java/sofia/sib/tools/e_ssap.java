/*
 * Carries one SSAP message as public fields: the raw message text, transaction and subscription
 * metadata, triple lists for insert, remove, query request and query answer, query text and
 * answer, RDF/XML graph strings, and connection data. The constructor sets every string to empty
 * text, every list to an empty Vector, the timestamp to zero, channelID to null and
 * keepSocketAlive to false. Code that reads a field can therefore skip null checks unless a caller
 * has overwritten that field with null. toString renders most fields as labelled lines.
 */
package sofia.sib.tools;

import java.util.Vector;

public class e_ssap {
    public long arrival_timestamp;
    public String ssap;
    public String transaction_type;
    public String queryType;
    public String transaction_id; 
    public String message_type;
    public String node_id;
    public String space_id;
    public String subscription_id;
    public String update_id;
    public String triples_encoding;
    public String subscription_type;
    /**
     * Every triple list here is read by toString at indexes 0 to 3, labelled subject, predicate,
     * object and object type. Each array must therefore hold at least four elements.
     */
    public Vector<String[]> ins_triples;
    public Vector<String[]> rem_triples;
    
    public Vector<String[]> rdfQueryRequest;
        
    public String query_text;
    public Vector<String[]> rdfQueryAnswer;
    public String sparqlQueryAnswer;
    /**
     * Typed as Object and null after construction, so a reader must cast whatever connection
     * handle a caller stores here.
     */
    public Object channelID;
    public String callbackServiceName;
    public String token;
        
    public String rdf_xml_insert_graph;
    public String rdf_xml_remove_graph;
    
    public boolean keepSocketAlive;
    
    

    
    public e_ssap() {
        arrival_timestamp = 0;
        ssap = "";
        transaction_type="";
        queryType="";
        transaction_id=""; 
        message_type="";
        node_id="";
        space_id="";
        subscription_id="";
        update_id="";
        triples_encoding="";
        subscription_type="";
        ins_triples=new Vector<String[]>();                                
        rem_triples=new Vector<String[]>(); 
        
        rdfQueryRequest = new Vector<String[]>();
        
        query_text = "";
        rdfQueryAnswer = new Vector<String[]>();
        sparqlQueryAnswer = "";
        channelID = null;
        callbackServiceName = "";
        token = "";
        
        rdf_xml_insert_graph= "";
        rdf_xml_remove_graph = "";
        
        keepSocketAlive = false;
        
        
    }
       
    
    /**
     * Builds the text in a fixed order: timestamp, raw message, metadata lines, the four triple
     * lists, then the SPARQL answer, callback name and token. update_id, the RDF/XML graphs,
     * channelID and keepSocketAlive are not printed.
     */
    public String toString() {
        String temp = "";
        temp += arrival_timestamp + "\n";
        temp += "original message: " + ssap + "\n";
        temp += "transaction_type: " + transaction_type + "\n";
        temp += "transaction_id: " + transaction_id + "\n";
        temp += "nodeid: " + node_id + "\n";
        temp += "message type: "+message_type+"\n";
        temp += "spaceid: " + space_id + "\n";
        temp += "triples encoding: " + triples_encoding + "\n";
        temp += "subscription type: " + subscription_type + "\n";
        temp += "query type: "+queryType+"\n";
        temp += "query text: "+query_text+"\n";
        temp += "subscriptionID: "+subscription_id+"\n";
        temp += "sparql query: "+ query_text+ "\n"; 
        
        // The lists are public and can be replaced with null. The check then skips the heading and
        // its lines, while an empty list still prints the heading with nothing under it.
        if (ins_triples != null) {
            temp += "ins triples: \n";
            for (int i = 0; i < ins_triples.size(); i++) {
                temp += "sub= " + ins_triples.elementAt(i)[0]
                        + " pred= " + ins_triples.elementAt(i)[1]
                        + " obj= " + ins_triples.elementAt(i)[2]
                        + " objType= " + ins_triples.elementAt(i)[3] + "\n";
            }
        }
        if (rem_triples != null) {
            temp += "rem triples: \n";
            for (int i = 0; i < rem_triples.size(); i++) {
                temp += "sub= " + rem_triples.elementAt(i)[0]
                        + " pred= " + rem_triples.elementAt(i)[1]
                        + " obj= " + rem_triples.elementAt(i)[2]
                        + " objType= " + rem_triples.elementAt(i)[3] + "\n";
            }
        }
        if (rdfQueryRequest != null) {
            temp += "query request triples: " + "\n";
            for (int i = 0; i < rdfQueryRequest.size(); i++) {
                temp += "sub= " + rdfQueryRequest.elementAt(i)[0]
                        + " pred= " + rdfQueryRequest.elementAt(i)[1]
                        + " obj= " + rdfQueryRequest.elementAt(i)[2]
                        + " objType= " + rdfQueryRequest.elementAt(i)[3] + "\n";
            }
        }
        if (rdfQueryAnswer != null) {
            temp += "query answer triples: " + "\n";
            for (int i = 0; i < rdfQueryAnswer.size(); i++) {
                temp += "sub= " + rdfQueryAnswer.elementAt(i)[0]
                        + " pred= " + rdfQueryAnswer.elementAt(i)[1]
                        + " obj= " + rdfQueryAnswer.elementAt(i)[2]
                        + " objType= " + rdfQueryAnswer.elementAt(i)[3] + "\n";
            }
        }

        
        temp += "sparqlQueryAnswer: "+ sparqlQueryAnswer +"\n";
        temp += "callbackServiceName: "+ callbackServiceName +"\n";
        temp += "token: "+ token +"\n";
        return temp;
    }
    
        
}
