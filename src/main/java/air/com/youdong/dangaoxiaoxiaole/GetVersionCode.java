/*
 * Prints a fixed version string to standard output when run as a standalone program.
 */
package air.com.youdong.dangaoxiaoxiaole;

public class GetVersionCode {

	public static void main(String[] args) {
		System.out.println("0.1.1");
	}
}
