/*
 * Works out one hit: the AttackerVo's stats and the Target's stats go into getNewHert, which
 * returns a RetObj holding truncated damage and an outcome mode. Steps run in a fixed order: a
 * dodge roll that can end the hit early, a defense-ignore roll, a damage formula picked by target
 * type, a critical roll, then percentage reduction. Each roll compares a stat with
 * Math.random()*10000. main repeats one fixed matchup 2000 times and tallies the modes; getHert is
 * a separate formula with no randomness.
 */
package game.pk;

import game.pk.vo.AttackerVo;
import game.pk.vo.HertModeEnum;
import game.pk.vo.RetObj;
import game.pk.vo.Target;

public class PlanUtils {
	
	/**
	 * Ignore stays 0 here because the target is type 1, where a defense-ignore roll zeroes defense
	 * without setting IGNORE mode.
	 */
	public static void main(String[] args) {
		int missCount = 0,criticalCount = 0,ignoreCount = 0,normalCount = 0;
		for (int i = 0; i < 2000; i++) {
			AttackerVo a = new AttackerVo(1,40, 800, 1000, 1000, 1000, 1);
			Target t = new Target(1,40, 1000, 0, 0, 0, 0);
			RetObj ret = getNewHert(a, t);
			if(ret.getHertMode() == HertModeEnum.HERT_MODE_MISS) {
				missCount++;
			}else if(ret.getHertMode() == HertModeEnum.HERT_MODE_CRITIAL) {
				criticalCount++;
			}else if(ret.getHertMode() == HertModeEnum.HERT_MODE_IGNORE) {
				ignoreCount++;
			}else {
				normalCount++;
			}
			System.out.println("攻击力： "+ret.getDmg()+" 攻击模式："+ret.getHertModeName());
		}
		System.out.println("普通："+normalCount+ " 闪避:"+missCount+" 暴击:"+criticalCount+" 破甲:"+ignoreCount);
		
	}

	public static RetObj getNewHert(AttackerVo a,Target t) {
		double dmg = 0;
		RetObj ret = new RetObj();
		ret.setHertMode(HertModeEnum.HERT_MODE_NORMAL);
		// With hit 1000 and dodge 0 the left side is 10000, which the roll never exceeds, so this
		// never misses; with hit 0 and dodge 0 about 10% of hits miss.
		if((9000 + a.getHit() - t.getDodge()) < Math.random()*10000) {
			//闪避
			ret.setRetObj(0, HertModeEnum.HERT_MODE_MISS);
			return ret;
		}
		
		//无视只作用于本次攻击，不改动攻击者和目标
		int att = a.getAtt();
		int t_pmdef = t.getPmdef();
		// The ignore only changes these local copies, so the same objects give a fresh result on
		// every call.
		if(a.getDefIgnore() > 0 && Math.random()*10000 < a.getDefIgnore()) {
			if(t.getType() == 1 || t.getType() == 4) {
				t_pmdef = 0;
			}else {
				att = att*2;
				ret.setHertMode(HertModeEnum.HERT_MODE_IGNORE);
			}
		}
		//类型1和4使用防御比例公式
		if(t.getType() == 1 || t.getType() == 4) {
			// Example: att 800, defense 1000 gives 960/6600*800, about 116.4.
			dmg = (att*1.2)/(att + 5.8*t_pmdef)*att;
		}else {
			// Steps on how far defense exceeds att: att 800, defense 1000 is a gap of 200, giving
			// 0.5, so damage is 400.
			if((t_pmdef - att) < 0) {
				dmg = att * 1;
			}else if((t_pmdef - att) < 1000) {
				dmg = att * 0.5;
			}else if((t_pmdef - att) < 5000) {
				dmg = att * 0.3;
			}else {
				dmg = att * 0.1;
			}
		}
		
		// Anti-critical scales the chance by (10000-anti)/10000 in integer math. A critical
		// overwrites an IGNORE mode set above.
		if(a.getCriticalHit() > 0 && Math.random()*10000 < a.getCriticalHit()*(10000-t.getAntiCriticalHit())/10000) {
			//暴击了(率)
			dmg = dmg*3.0/2.0;
			ret.setHertMode(HertModeEnum.HERT_MODE_CRITIAL);
		}
		
		// harmReduction is a percent: 100 gives 0 damage and values over 100 make it negative.
		dmg = dmg*(100-t.getHarmReduction())/100f;
		ret.setDmg((int) dmg);
		return ret;
	}
	
	
	
	/**
	 * The multiplier rises with how far attack exceeds defence: attack 3000, defence 1000 gives
	 * 1.3, then 3000/4500*3000*1.3 = 2600. Attack and defence both 0 gives NaN, which the cast
	 * turns into 0.
	 */
	public static int getHert(int attack,int defence,int attLevel,int defLevel,int attType,int defType) {
		double dmg = 0;
		double per = 1;
		if((attack - defence) < 0) {
			per = 0.6;
		}else if((attack - defence) < 2000) {
			per = 1;
		}else if((attack - defence) < 5000) {
			per = 1.3;
		}else if((attack - defence) < 10000) {
			per = 1.5;
		}else {
			per = 1.8;
		}
		dmg = attack/(attack+defence*1.5)*attack*per;
		return (int) dmg;
	}
}
