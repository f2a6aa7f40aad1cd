package unnamed;

/**
 * The result a ResultListener receives; the first commit holds no members of it.
 */
public class ResultData {
}
