/*
 * Single-method callback contract: an implementer receives one o_ssap and returns a boolean.
 */
package sofia.sib.tools;

public interface gate {
    public boolean callback(o_ssap ssap_out);
}
