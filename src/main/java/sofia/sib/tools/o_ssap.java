/*
 * Carries one SSAP result message as public fields: transaction metadata, counts of inserted,
 * removed and answered triples, lists of new, obsolete and query-result triples, SPARQL result
 * strings, and connection data. The constructor sets most fields to empty text, zero, empty
 * Vectors or null, with transaction_id starting as "0" rather than empty. Three fields are not
 * set: indication_sequence stays null, while request and sparql_update_where_match keep the Java
 * defaults 0 and false.
 */
package sofia.sib.tools;

import java.util.Vector;

public class o_ssap {
    public String token;
    public String ssap;
	public int request;
    public long arrival_timestamp;
        
    /**
     * These counts are separate from the result lists, and nothing in this class keeps them equal
     * to the list sizes.
     */
    public int numTriplesIns;
    public int numTriplesRem;
    public int numQueryAns;
    public boolean sparql_update_where_match;
        
    public String transaction_type;
    public String transaction_id; 
    public String message_type; 
    public String node_id;
    public String space_id;
    public String triples_encoding;
    public String subscription_id;
    public String update_id;
    /**
     * Separate from the int indicationSequence below: this String starts null, the int starts at
     * 0, and no code here links the two.
     */
    public String indication_sequence;
    public Vector<String[]> new_results;
    public Vector<String[]> obsolete_results;   
    public Vector<String[]> query_results;
    
    public String sparqlquery_results;
    public String sparql_ind_new_results;
    public String sparql_ind_old_results;
    public String queryType;
    
    public int indicationSequence;
    public String status;
    public String callbackServiceName;
    public Object channelID;
        
    public boolean keepSocketAlive;
    
    public String rdf_xml_graph;
    public String rdf_xml_remove_graph;

    
    public o_ssap() {
        token = "";
        ssap = "";
        arrival_timestamp = 0;
        
        numTriplesIns = 0;
        numTriplesRem = 0;
        numQueryAns   = 0;
	  
        transaction_type="";
        transaction_id="0"; 
        message_type=""; 
        node_id="";
        space_id="";
        triples_encoding="";
        subscription_id="";
        update_id="";

        new_results=new Vector<String[]>();            
        obsolete_results=new Vector<String[]>();          
        query_results=new Vector<String[]>();
        
        sparqlquery_results = "";
        sparql_ind_new_results = "";
        sparql_ind_old_results = "";

        queryType = "";
        indicationSequence = 0;
        status = "";
        callbackServiceName = "";
        channelID = null;
        
        keepSocketAlive = false;
        
        rdf_xml_graph = "";
        rdf_xml_remove_graph = ""; 
        
    }
}
