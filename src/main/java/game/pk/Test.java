/*
 * Prints one sample on the 0 to 10000 scale that PlanUtils rolls against.
 */
package game.pk;

public class Test {

	public static void main(String[] args) {
		System.out.println(" "+(Math.random()*10000));
	}
}
