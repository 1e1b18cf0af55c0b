/*
 * Integer codes for the outcome stored in RetObj, plus the level multiplier that AttackerVo and
 * Target assign to param.
 */
package game.pk.vo;

public class HertModeEnum {
	/**正常命中**/
	public static final int HERT_MODE_NORMAL = 0;
	/**闪避**/
	public static final int HERT_MODE_MISS = 1;
	/**暴击**/
	public static final int HERT_MODE_CRITIAL = 2;
	/**破甲**/
	public static final int HERT_MODE_IGNORE = 3;
	/**等级相关参数**/
	public static final double LEVEL_PARAM = 1;
}
