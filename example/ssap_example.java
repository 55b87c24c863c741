/*
 * Builds an SSAP INSERT request by hand, sends a matching CONFIRM reply over a loopback socket
 * pair, and then prints a subscription notification. The request's channelID holds the accepted
 * server-side socket. The reply copies that channel, and a gate lambda casts it back to write the
 * reply's ssap text, which the client reads as one line. The notification runs after the sockets
 * close and shares no state with them.
 */
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import sofia.sib.tools.*;

/**
 * The caller's part: log an INSERT that came in over a loopback connection, hand the reply to a
 * gate that writes it to the client, and print a subscription notification.
 * Run after building: java -cp target/classes example/ssap_example.java
 */
public class ssap_example {
    public static void main(String[] args) throws IOException {
        // Port 0 lets the system choose a free port, and backlog 1 queues the single client so it
        // can connect before accept runs; the resources close in reverse order.
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
             Socket client = new Socket(server.getInetAddress(), server.getLocalPort());
             Socket accepted = server.accept()) {
            tcp_connection_info conn = new tcp_connection_info();
            conn.socketID = accepted;

            e_ssap msg = new e_ssap();
            msg.arrival_timestamp = System.currentTimeMillis();
            msg.transaction_type = "INSERT";
            msg.message_type = "REQUEST";
            msg.transaction_id = "1";
            msg.node_id = "node1";
            msg.space_id = "X";
            msg.triples_encoding = "RDF-M3";
            // Each triple is a four-element array of subject, predicate, object and object type.
            msg.ins_triples.add(new String[]{"http://ex/a", "http://ex/knows", "http://ex/b", "uri"});
            msg.ins_triples.add(new String[]{"http://ex/a", "http://ex/name", "Anna", "literal"});
            msg.channelID = conn;
            System.out.println(msg);

            o_ssap reply = new o_ssap();
            reply.transaction_type = msg.transaction_type;
            reply.transaction_id = msg.transaction_id;
            reply.message_type = "CONFIRM";
            reply.node_id = msg.node_id;
            reply.space_id = msg.space_id;
            reply.channelID = msg.channelID;
            reply.status = "m3:Success";
            // Built from the fields assigned just above, so they must be set first; the gate
            // writes only this string.
            reply.ssap = "<SSAP_message><transaction_type>" + reply.transaction_type
                    + "</transaction_type><message_type>" + reply.message_type
                    + "</message_type><transaction_id>" + reply.transaction_id
                    + "</transaction_id><parameter name=\"status\">" + reply.status
                    + "</parameter></SSAP_message>";

            // Returns false rather than throwing when the write fails; the cast throws
            // ClassCastException if channelID holds another type.
            gate to_client = out -> {
                try {
                    Socket s = ((tcp_connection_info) out.channelID).socketID;
                    s.getOutputStream().write((out.ssap + "\n").getBytes(StandardCharsets.UTF_8));
                    return true;
                } catch (IOException e) {
                    return false;
                }
            };
            // Request is never set here, so this prints o_ssap's default, which the test file
            // expects to be COMPLETE.
            System.out.println("gate callback: " + to_client.callback(reply)
                    + ", request complete: " + (reply.request == REQUEST.COMPLETE));
            BufferedReader in = new BufferedReader(new InputStreamReader(client.getInputStream(), StandardCharsets.UTF_8));
            // readLine strips the newline the gate appended, so this prints exactly reply.ssap.
            System.out.println("client read: " + in.readLine());
        }

        NotificationDescriptor nd = new NotificationDescriptor();
        nd.set_subscription_ID("sub1");
        nd.set_nodeID("node1");
        nd.set_token("tok1");
        nd.set_triple_encoding_ID("RDF-M3");
        nd.newTriples.add(new String[]{"http://ex/b", "http://ex/knows", "http://ex/c", "uri"});
        nd.newTriples.add(new String[]{"http://ex/c", "http://ex/name", "Carl", "literal"});
        nd.obsoleteGraph.add(new String[]{"http://ex/a", "http://ex/name", "Anna", "literal"});
        System.out.println(nd.printString());
    }
}
