package kr.co.jaltabex.zenlevik;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

/**
 * Holds a fixed table from layout resource id to a binding index for the data binding mapper. The
 * table is built once, in the static initializer, when the class is first loaded, and nothing
 * shown here changes it later.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Maps layout resource ids to binding indices.
    public static final SparseIntArray layoutIds = new SparseIntArray(240);

    static {
        // Indices start at 1, not 0, because SparseIntArray.get returns 0 for a key that is
        // absent. A lookup result of 0 therefore means "this layout has no entry". If any entry
        // were given 0, it could not be told apart from a missing layout.
        layoutIds.put(2131558428, 1);
        layoutIds.put(2131558429, 2);
        layoutIds.put(2131558430, 3);
        layoutIds.put(2131558431, 4);
        layoutIds.put(2131558432, 5);
        layoutIds.put(2131558433, 6);
        layoutIds.put(2131558434, 7);
        layoutIds.put(2131558435, 8);
        layoutIds.put(2131558436, 9);
        layoutIds.put(2131558437, 10);
        layoutIds.put(2131558438, 11);
        layoutIds.put(2131558439, 12);
        layoutIds.put(2131558440, 13);
        layoutIds.put(2131558441, 14);
        layoutIds.put(2131558442, 15);
        layoutIds.put(2131558443, 16);
        layoutIds.put(2131558444, 17);
        layoutIds.put(2131558445, 18);
        layoutIds.put(2131558446, 19);
        layoutIds.put(2131558447, 20);
        layoutIds.put(2131558448, 21);
        layoutIds.put(2131558449, 22);
        layoutIds.put(2131558450, 23);
        layoutIds.put(2131558451, 24);
        layoutIds.put(2131558452, 25);
        layoutIds.put(2131558453, 26);
        layoutIds.put(2131558454, 27);
        layoutIds.put(2131558455, 28);
        layoutIds.put(2131558456, 29);
        layoutIds.put(2131558457, 30);
        layoutIds.put(2131558458, 31);
        layoutIds.put(2131558459, 32);
        layoutIds.put(2131558460, 33);
        layoutIds.put(2131558461, 34);
        layoutIds.put(2131558462, 35);
        layoutIds.put(2131558463, 36);
        layoutIds.put(2131558464, 37);
        layoutIds.put(2131558465, 38);
        layoutIds.put(2131558466, 39);
        layoutIds.put(2131558467, 40);
        layoutIds.put(2131558468, 41);
        layoutIds.put(2131558469, 42);
        layoutIds.put(2131558470, 43);
        layoutIds.put(2131558471, 44);
        layoutIds.put(2131558472, 45);
        layoutIds.put(2131558473, 46);
        layoutIds.put(2131558474, 47);
        layoutIds.put(2131558475, 48);
        layoutIds.put(2131558476, 49);
        layoutIds.put(2131558477, 50);
        layoutIds.put(2131558478, 51);
        layoutIds.put(2131558479, 52);
        layoutIds.put(2131558480, 53);
        layoutIds.put(2131558481, 54);
        layoutIds.put(2131558482, 55);
        layoutIds.put(2131558483, 56);
        layoutIds.put(2131558484, 57);
        layoutIds.put(2131558485, 58);
        layoutIds.put(2131558486, 59);
        layoutIds.put(2131558487, 60);
        layoutIds.put(2131558488, 61);
        layoutIds.put(2131558489, 62);
        layoutIds.put(2131558490, 63);
        layoutIds.put(2131558491, 64);
        layoutIds.put(2131558492, 65);
        layoutIds.put(2131558493, 66);
        layoutIds.put(2131558494, 67);
        layoutIds.put(2131558495, 68);
        // The key jumps from 2131558495 to 2131558517 here, but the index only goes from 68 to 69.
        // Keys are resource ids and are sparse, while indices stay dense. The skipped ids have no
        // entry, so they look up as 0.
        layoutIds.put(2131558517, 69);
        layoutIds.put(2131558518, 70);
        layoutIds.put(2131558519, 71);
        layoutIds.put(2131558520, 72);
        layoutIds.put(2131558521, 73);
        // Another key gap, from 2131558521 to 2131558533, with no gap in the indices.
        layoutIds.put(2131558533, 74);
        layoutIds.put(2131558534, 75);
        layoutIds.put(2131558535, 76);
        layoutIds.put(2131558536, 77);
        layoutIds.put(2131558537, 78);
        layoutIds.put(2131558538, 79);
        layoutIds.put(2131558539, 80);
        layoutIds.put(2131558540, 81);
        layoutIds.put(2131558541, 82);
        layoutIds.put(2131558542, 83);
        layoutIds.put(2131558543, 84);
        layoutIds.put(2131558544, 85);
        layoutIds.put(2131558545, 86);
        layoutIds.put(2131558546, 87);
        layoutIds.put(2131558547, 88);
        layoutIds.put(2131558548, 89);
        layoutIds.put(2131558549, 90);
        layoutIds.put(2131558550, 91);
        layoutIds.put(2131558551, 92);
        layoutIds.put(2131558552, 93);
        layoutIds.put(2131558553, 94);
        layoutIds.put(2131558554, 95);
        layoutIds.put(2131558555, 96);
        layoutIds.put(2131558556, 97);
        layoutIds.put(2131558557, 98);
        layoutIds.put(2131558558, 99);
        layoutIds.put(2131558559, 100);
        layoutIds.put(2131558560, 101);
        layoutIds.put(2131558561, 102);
        layoutIds.put(2131558562, 103);
        layoutIds.put(2131558563, 104);
        layoutIds.put(2131558564, 105);
        layoutIds.put(2131558565, 106);
        layoutIds.put(2131558566, 107);
        layoutIds.put(2131558567, 108);
        layoutIds.put(2131558568, 109);
        layoutIds.put(2131558569, 110);
        layoutIds.put(2131558570, 111);
        layoutIds.put(2131558571, 112);
        layoutIds.put(2131558572, 113);
        layoutIds.put(2131558573, 114);
        layoutIds.put(2131558574, 115);
        layoutIds.put(2131558575, 116);
        layoutIds.put(2131558576, 117);
        layoutIds.put(2131558577, 118);
        layoutIds.put(2131558578, 119);
        layoutIds.put(2131558579, 120);
        layoutIds.put(2131558580, 121);
        layoutIds.put(2131558581, 122);
        layoutIds.put(2131558582, 123);
        layoutIds.put(2131558583, 124);
        layoutIds.put(2131558584, 125);
        layoutIds.put(2131558585, 126);
        layoutIds.put(2131558586, 127);
        layoutIds.put(2131558587, 128);
        layoutIds.put(2131558588, 129);
        layoutIds.put(2131558589, 130);
        layoutIds.put(2131558590, 131);
        layoutIds.put(2131558591, 132);
        layoutIds.put(2131558592, 133);
        layoutIds.put(2131558593, 134);
        layoutIds.put(2131558594, 135);
        layoutIds.put(2131558595, 136);
        layoutIds.put(2131558596, 137);
        layoutIds.put(2131558597, 138);
        layoutIds.put(2131558598, 139);
        layoutIds.put(2131558599, 140);
        layoutIds.put(2131558600, 141);
        layoutIds.put(2131558601, 142);
        layoutIds.put(2131558602, 143);
        layoutIds.put(2131558603, 144);
        layoutIds.put(2131558604, 145);
        layoutIds.put(2131558605, 146);
        layoutIds.put(2131558606, 147);
        layoutIds.put(2131558607, 148);
        layoutIds.put(2131558608, 149);
        layoutIds.put(2131558609, 150);
        // Key gap from 2131558609 to 2131558613. Index 151 follows 150 directly.
        layoutIds.put(2131558613, 151);
        layoutIds.put(2131558614, 152);
        layoutIds.put(2131558615, 153);
        // Key gap from 2131558615 to 2131558627.
        layoutIds.put(2131558627, 154);
        // The largest key gap in the table, from 2131558627 to 2131558712. The indices stay
        // consecutive, 154 then 155.
        layoutIds.put(2131558712, 155);
        layoutIds.put(2131558713, 156);
        layoutIds.put(2131558716, 157);
        layoutIds.put(2131558719, 158);
        layoutIds.put(2131558720, 159);
        layoutIds.put(2131558721, 160);
        layoutIds.put(2131558722, 161);
        layoutIds.put(2131558723, 162);
        layoutIds.put(2131558724, 163);
        layoutIds.put(2131558725, 164);
        layoutIds.put(2131558726, 165);
        layoutIds.put(2131558727, 166);
        layoutIds.put(2131558728, 167);
        layoutIds.put(2131558729, 168);
        layoutIds.put(2131558730, 169);
        layoutIds.put(2131558731, 170);
        layoutIds.put(2131558732, 171);
        layoutIds.put(2131558733, 172);
        // From here to the end, several keys are skipped one at a time, for example 2131558734 and
        // 2131558739. The index sequence continues without a break.
        layoutIds.put(2131558735, 173);
        layoutIds.put(2131558736, 174);
        layoutIds.put(2131558737, 175);
        layoutIds.put(2131558738, 176);
        layoutIds.put(2131558740, 177);
        layoutIds.put(2131558741, 178);
        layoutIds.put(2131558742, 179);
        layoutIds.put(2131558744, 180);
        layoutIds.put(2131558746, 181);
        layoutIds.put(2131558748, 182);
        layoutIds.put(2131558749, 183);
        layoutIds.put(2131558750, 184);
        layoutIds.put(2131558752, 185);
        layoutIds.put(2131558753, 186);
        layoutIds.put(2131558754, 187);
        layoutIds.put(2131558756, 188);
        layoutIds.put(2131558758, 189);
        layoutIds.put(2131558759, 190);
        layoutIds.put(2131558760, 191);
        layoutIds.put(2131558761, 192);
        layoutIds.put(2131558762, 193);
        layoutIds.put(2131558763, 194);
        layoutIds.put(2131558764, 195);
        layoutIds.put(2131558765, 196);
        layoutIds.put(2131558766, 197);
        layoutIds.put(2131558768, 198);
        layoutIds.put(2131558769, 199);
        layoutIds.put(2131558770, 200);
        layoutIds.put(2131558771, 201);
        layoutIds.put(2131558773, 202);
        layoutIds.put(2131558774, 203);
        layoutIds.put(2131558776, 204);
        layoutIds.put(2131558777, 205);
        layoutIds.put(2131558778, 206);
        layoutIds.put(2131558779, 207);
        layoutIds.put(2131558783, 208);
        layoutIds.put(2131558784, 209);
        layoutIds.put(2131558785, 210);
        layoutIds.put(2131558786, 211);
        layoutIds.put(2131558787, 212);
        layoutIds.put(2131558788, 213);
        layoutIds.put(2131558789, 214);
        layoutIds.put(2131558791, 215);
        layoutIds.put(2131558792, 216);
        layoutIds.put(2131558793, 217);
        layoutIds.put(2131558794, 218);
        layoutIds.put(2131558795, 219);
        layoutIds.put(2131558796, 220);
        layoutIds.put(2131558797, 221);
        layoutIds.put(2131558798, 222);
        layoutIds.put(2131558799, 223);
        layoutIds.put(2131558800, 224);
        layoutIds.put(2131558801, 225);
        layoutIds.put(2131558802, 226);
        layoutIds.put(2131558803, 227);
        layoutIds.put(2131558804, 228);
        layoutIds.put(2131558805, 229);
        layoutIds.put(2131558809, 230);
        layoutIds.put(2131558810, 231);
        layoutIds.put(2131558811, 232);
        layoutIds.put(2131558812, 233);
        layoutIds.put(2131558813, 234);
        layoutIds.put(2131558814, 235);
        layoutIds.put(2131558815, 236);
        layoutIds.put(2131558819, 237);
        layoutIds.put(2131558820, 238);
        layoutIds.put(2131558825, 239);
        // This is the last and highest key, and its index of 240 equals both the entry count and
        // the initial capacity. Any change to the count should update the capacity argument so the
        // two stay in line.
        layoutIds.put(2131558826, 240);
    }

}
