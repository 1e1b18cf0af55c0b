/*
 * Holds the stats of the side making a hit, as PlanUtils reads them. The constructor stores the
 * raw values and then sets a multiplier, param, from reborn and level bands. hit, defIgnore and
 * criticalHit are each scaled by param and truncated when read. att, level, type and reborn come
 * back as stored. In PlanUtils the three scaled stats are chances on a 10000 scale, so 1000 means
 * 10%.
 */
package game.pk.vo;

public class AttackerVo {
	/**
	 * Every field is set before the switch because the level bands read getLevel().
	 */
	public AttackerVo(int reborn,int level, int att, int hit, int defIgnore, int criticalHit,int type) {
		this.reborn = reborn;
		this.level = level;
		this.att = att;
		this.hit = hit;
		this.defIgnore = defIgnore;
		this.criticalHit = criticalHit;
		this.type = type;
		// Reborn 0, reborn 1 and any other value each split at levels 61, 81, 91 and 101. Every
		// branch currently assigns LEVEL_PARAM, so param ends at 1 for any input.
		switch (this.reborn) {
		case 0:
			if(getLevel() < 61) {
				this.param = HertModeEnum.LEVEL_PARAM;
			}else if(getLevel() < 81) {
				this.param = HertModeEnum.LEVEL_PARAM;
			}else if(getLevel() < 91) {
				this.param = HertModeEnum.LEVEL_PARAM;
			}else if(getLevel() < 101) {
				this.param = HertModeEnum.LEVEL_PARAM;
			}else {
				this.param = HertModeEnum.LEVEL_PARAM;
			}
			break;
		case 1:
			if(getLevel() < 61) {
				this.param = HertModeEnum.LEVEL_PARAM;
			}else if(getLevel() < 81) {
				this.param = HertModeEnum.LEVEL_PARAM;
			}else if(getLevel() < 91) {
				this.param = HertModeEnum.LEVEL_PARAM;
			}else if(getLevel() < 101) {
				this.param = HertModeEnum.LEVEL_PARAM;
			}else {
				this.param = HertModeEnum.LEVEL_PARAM;
			}
			break;
		default:
			if(getLevel() < 61) {
				this.param = HertModeEnum.LEVEL_PARAM;
			}else if(getLevel() < 81) {
				this.param = HertModeEnum.LEVEL_PARAM;
			}else if(getLevel() < 91) {
				this.param = HertModeEnum.LEVEL_PARAM;
			}else if(getLevel() < 101) {
				this.param = HertModeEnum.LEVEL_PARAM;
			}else {
				this.param = HertModeEnum.LEVEL_PARAM;
			}
			break;
		}
	}
	/** 角色等级  **/
	private int level;
	/** 攻击力  **/
	private int att;
	/** 命中率  **/
	private int hit;
	/** 无视率  **/
	private int defIgnore;
	/** 暴击率  **/
	private int criticalHit;
	/** 类型 **/
	private int type;
	/**
	 * Defaults to 1 and is set only in the constructor.
	 */
	private double param = 1;
	private int reborn;

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public int getAtt() {
		return att;
	}

	public void setAtt(int att) {
		this.att = att;
	}

	/**
	 * With param 1 this returns hit unchanged; a fractional param would truncate toward zero.
	 */
	public int getHit() {
		return (int) (hit*param);
	}

	public void setHit(int hit) {
		this.hit = hit;
	}

	public int getDefIgnore() {
		return (int) (defIgnore*param);
	}

	public void setDefIgnore(int defIgnore) {
		this.defIgnore = defIgnore;
	}

	public int getCriticalHit() {
		return (int) (criticalHit*param);
	}

	public void setCriticalHit(int criticalHit) {
		this.criticalHit = criticalHit;
	}
	public int getType() {
		return type;
	}
	public void setType(int type) {
		this.type = type;
	}

	public int getReborn() {
		return reborn;
	}

	/**
	 * param is not recomputed here or in setLevel; it keeps its constructor value.
	 */
	public void setReborn(int reborn) {
		this.reborn = reborn;
	}
}
