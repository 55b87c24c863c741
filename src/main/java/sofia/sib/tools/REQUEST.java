/*
 * Two int constants that mark a request as complete (0) or not complete (1).
 */
package sofia.sib.tools;

public class REQUEST {

    public final static int COMPLETE = 0;
    public final static int NOT_COMPLETE = 1;
}
