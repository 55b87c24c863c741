/*
 * JUnit tests fixing the printed formats of e_ssap and NotificationDescriptor, the default state
 * of o_ssap, and delivery of a reply through a gate to the client at the far end of a loopback
 * socket. Each test builds its own objects, so none depends on another's state or order.
 */
package sofia.sib.tools;

import static org.junit.Assert.*;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import org.junit.Test;

public class tools_Test {

    @Test
    public void e_ssap_prints_triples_and_skips_null_vector() {
        e_ssap msg = new e_ssap();
        msg.transaction_type = "INSERT";
        msg.transaction_id = "7";
        msg.ins_triples.add(new String[]{"s", "p", "o", "uri"});
        msg.rdfQueryRequest.add(new String[]{"qs", "qp", "qo", "literal"});
        // A null triple list must drop its whole section from toString rather than fail.
        msg.rem_triples = null;
        String text = msg.toString();
        assertTrue(text.contains("transaction_type: INSERT\ntransaction_id: 7\n"));
        assertTrue(text.contains("ins triples: \nsub= s pred= p obj= o objType= uri\n"));
        assertTrue(text.contains("query request triples: \nsub= qs pred= qp obj= qo objType= literal\n"));
        assertFalse(text.contains("rem triples"));
    }

    @Test
    public void reply_through_gate_reaches_client_of_channel() throws Exception {
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
             Socket client = new Socket(server.getInetAddress(), server.getLocalPort());
             Socket accepted = server.accept()) {
            tcp_connection_info conn = new tcp_connection_info();
            conn.socketID = accepted;
            e_ssap msg = new e_ssap();
            msg.channelID = conn;
            o_ssap reply = new o_ssap();
            // A fresh o_ssap is expected to start with request COMPLETE and transaction_id "0".
            assertEquals(REQUEST.COMPLETE, reply.request);
            assertEquals("0", reply.transaction_id);
            reply.channelID = msg.channelID;
            reply.ssap = "<SSAP_message>reply</SSAP_message>";
            // Same writer as the example: the reply's ssap plus a newline goes to the socket
            // stored in its channel.
            gate g = out -> {
                try {
                    Socket s = ((tcp_connection_info) out.channelID).socketID;
                    s.getOutputStream().write((out.ssap + "\n").getBytes(StandardCharsets.UTF_8));
                    return true;
                } catch (IOException e) {
                    return false;
                }
            };
            // Passes only if the write through the channel's socket succeeded.
            assertTrue(g.callback(reply));
            BufferedReader in = new BufferedReader(new InputStreamReader(client.getInputStream(), StandardCharsets.UTF_8));
            assertEquals(reply.ssap, in.readLine());
        }
    }

    @Test
    public void notification_reads_back_and_prints_triples() {
        NotificationDescriptor nd = new NotificationDescriptor();
        nd.set_subscription_ID("sub1");
        nd.set_indication_sequence("2");
        nd.set_nodeID("node1");
        nd.set_triple_encoding_ID("rdf-m3");
        nd.set_token("tok");
        // Getters must return what the setters stored, though get_node_ID and get_triple_encoding
        // are named differently from their setters.
        assertEquals("sub1 2 node1 rdf-m3 tok", nd.get_subscription_ID() + " " + nd.get_indication_sequence() + " "
                + nd.get_node_ID() + " " + nd.get_triple_encoding() + " " + nd.get_token());
        nd.newTriples.add(new String[]{"a", "b", "c", "uri"});
        nd.obsoleteGraph.add(new String[]{"x", "y", "z", "literal"});
        // The indication sequence, though set, is absent from the printed form; the separators
        // include the spaces before "obsolete" and at the very end.
        assertEquals("Notification Descriptor subid = sub1\nnode id = node1\ntoken = tok\nencoding = rdf-m3\n"
                + "new triple: a b c uri \n obsolete triples: x y z literal\n ", nd.printString());
    }

    /**
     * A triple with only three entries is expected to make printString throw, as it indexes a
     * fourth entry.
     */
    @Test(expected = ArrayIndexOutOfBoundsException.class)
    public void notification_short_triple_throws() {
        NotificationDescriptor nd = new NotificationDescriptor();
        nd.newTriples.add(new String[]{"a", "b", "c"});
        nd.printString();
    }
}
