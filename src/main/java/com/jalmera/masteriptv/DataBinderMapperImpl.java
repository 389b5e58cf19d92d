package com.jalmera.masteriptv;

import android.util.SparseIntArray;
import androidx.databinding.DataBinderMapper;

/**
 * Resolves a layout resource ID to a dense index from 1 to 207, so each known layout has one small
 * integer slot. The table is filled once, during class initialisation, which the JVM runs once per
 * class loader and completes before any other thread can read the field.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout resource IDs to internal layout indexes.
  public static final SparseIntArray layoutIdLookup = new SparseIntArray(207);

  static {
    // Keys go in ascending order. SparseIntArray keeps its keys sorted and binary-searches on put,
    // so each insert lands at the end and nothing is shifted. Out-of-order inserts would still
    // work, but each one would move later entries along. Indexes start at 1 because get(int)
    // returns 0 for a missing key, so 0 can only ever mean "not in the table". Putting a key that
    // is already present replaces its index instead of adding a second entry.
    layoutIdLookup.put(2131623964, 1);
    layoutIdLookup.put(2131623965, 2);
    layoutIdLookup.put(2131623966, 3);
    layoutIdLookup.put(2131623967, 4);
    layoutIdLookup.put(2131623968, 5);
    // Keys are not contiguous: 2131623969 sits between two listed IDs but is absent, so looking it
    // up returns 0. Values, by contrast, rise by exactly 1 per entry with no gaps or repeats, so
    // each index identifies exactly one key.
    layoutIdLookup.put(2131623970, 6);
    layoutIdLookup.put(2131623971, 7);
    layoutIdLookup.put(2131623972, 8);
    layoutIdLookup.put(2131623973, 9);
    layoutIdLookup.put(2131623975, 10);
    layoutIdLookup.put(2131623977, 11);
    layoutIdLookup.put(2131623978, 12);
    layoutIdLookup.put(2131623979, 13);
    layoutIdLookup.put(2131623980, 14);
    layoutIdLookup.put(2131623981, 15);
    layoutIdLookup.put(2131623982, 16);
    layoutIdLookup.put(2131623983, 17);
    layoutIdLookup.put(2131623984, 18);
    layoutIdLookup.put(2131623985, 19);
    layoutIdLookup.put(2131623986, 20);
    layoutIdLookup.put(2131623987, 21);
    layoutIdLookup.put(2131623989, 22);
    layoutIdLookup.put(2131623990, 23);
    layoutIdLookup.put(2131623991, 24);
    layoutIdLookup.put(2131623992, 25);
    layoutIdLookup.put(2131623993, 26);
    layoutIdLookup.put(2131623994, 27);
    layoutIdLookup.put(2131623995, 28);
    layoutIdLookup.put(2131623996, 29);
    layoutIdLookup.put(2131623997, 30);
    layoutIdLookup.put(2131623998, 31);
    layoutIdLookup.put(2131623999, 32);
    layoutIdLookup.put(2131624000, 33);
    layoutIdLookup.put(2131624001, 34);
    layoutIdLookup.put(2131624002, 35);
    layoutIdLookup.put(2131624003, 36);
    layoutIdLookup.put(2131624006, 37);
    layoutIdLookup.put(2131624007, 38);
    layoutIdLookup.put(2131624008, 39);
    layoutIdLookup.put(2131624009, 40);
    layoutIdLookup.put(2131624010, 41);
    layoutIdLookup.put(2131624011, 42);
    layoutIdLookup.put(2131624012, 43);
    layoutIdLookup.put(2131624013, 44);
    layoutIdLookup.put(2131624014, 45);
    layoutIdLookup.put(2131624015, 46);
    layoutIdLookup.put(2131624016, 47);
    layoutIdLookup.put(2131624017, 48);
    layoutIdLookup.put(2131624018, 49);
    layoutIdLookup.put(2131624019, 50);
    layoutIdLookup.put(2131624020, 51);
    layoutIdLookup.put(2131624021, 52);
    layoutIdLookup.put(2131624022, 53);
    layoutIdLookup.put(2131624023, 54);
    layoutIdLookup.put(2131624024, 55);
    layoutIdLookup.put(2131624025, 56);
    layoutIdLookup.put(2131624026, 57);
    layoutIdLookup.put(2131624027, 58);
    layoutIdLookup.put(2131624028, 59);
    layoutIdLookup.put(2131624030, 60);
    layoutIdLookup.put(2131624031, 61);
    layoutIdLookup.put(2131624032, 62);
    layoutIdLookup.put(2131624033, 63);
    layoutIdLookup.put(2131624034, 64);
    layoutIdLookup.put(2131624035, 65);
    layoutIdLookup.put(2131624036, 66);
    layoutIdLookup.put(2131624037, 67);
    layoutIdLookup.put(2131624038, 68);
    layoutIdLookup.put(2131624046, 69);
    layoutIdLookup.put(2131624047, 70);
    layoutIdLookup.put(2131624048, 71);
    layoutIdLookup.put(2131624049, 72);
    layoutIdLookup.put(2131624050, 73);
    layoutIdLookup.put(2131624051, 74);
    layoutIdLookup.put(2131624052, 75);
    layoutIdLookup.put(2131624053, 76);
    layoutIdLookup.put(2131624054, 77);
    layoutIdLookup.put(2131624059, 78);
    layoutIdLookup.put(2131624060, 79);
    layoutIdLookup.put(2131624076, 80);
    layoutIdLookup.put(2131624077, 81);
    layoutIdLookup.put(2131624078, 82);
    layoutIdLookup.put(2131624079, 83);
    layoutIdLookup.put(2131624081, 84);
    layoutIdLookup.put(2131624082, 85);
    layoutIdLookup.put(2131624083, 86);
    layoutIdLookup.put(2131624084, 87);
    layoutIdLookup.put(2131624091, 88);
    layoutIdLookup.put(2131624092, 89);
    layoutIdLookup.put(2131624094, 90);
    layoutIdLookup.put(2131624096, 91);
    layoutIdLookup.put(2131624097, 92);
    layoutIdLookup.put(2131624098, 93);
    layoutIdLookup.put(2131624099, 94);
    layoutIdLookup.put(2131624101, 95);
    layoutIdLookup.put(2131624102, 96);
    layoutIdLookup.put(2131624103, 97);
    layoutIdLookup.put(2131624104, 98);
    layoutIdLookup.put(2131624105, 99);
    layoutIdLookup.put(2131624106, 100);
    layoutIdLookup.put(2131624107, 101);
    layoutIdLookup.put(2131624110, 102);
    layoutIdLookup.put(2131624111, 103);
    layoutIdLookup.put(2131624112, 104);
    layoutIdLookup.put(2131624113, 105);
    layoutIdLookup.put(2131624114, 106);
    layoutIdLookup.put(2131624127, 107);
    layoutIdLookup.put(2131624129, 108);
    layoutIdLookup.put(2131624131, 109);
    layoutIdLookup.put(2131624132, 110);
    layoutIdLookup.put(2131624133, 111);
    layoutIdLookup.put(2131624134, 112);
    layoutIdLookup.put(2131624135, 113);
    layoutIdLookup.put(2131624136, 114);
    layoutIdLookup.put(2131624137, 115);
    layoutIdLookup.put(2131624138, 116);
    layoutIdLookup.put(2131624139, 117);
    layoutIdLookup.put(2131624140, 118);
    layoutIdLookup.put(2131624141, 119);
    layoutIdLookup.put(2131624142, 120);
    layoutIdLookup.put(2131624143, 121);
    layoutIdLookup.put(2131624144, 122);
    layoutIdLookup.put(2131624145, 123);
    layoutIdLookup.put(2131624146, 124);
    layoutIdLookup.put(2131624147, 125);
    layoutIdLookup.put(2131624148, 126);
    layoutIdLookup.put(2131624150, 127);
    layoutIdLookup.put(2131624151, 128);
    layoutIdLookup.put(2131624152, 129);
    layoutIdLookup.put(2131624158, 130);
    layoutIdLookup.put(2131624159, 131);
    layoutIdLookup.put(2131624160, 132);
    layoutIdLookup.put(2131624161, 133);
    layoutIdLookup.put(2131624162, 134);
    layoutIdLookup.put(2131624163, 135);
    layoutIdLookup.put(2131624164, 136);
    layoutIdLookup.put(2131624165, 137);
    layoutIdLookup.put(2131624166, 138);
    layoutIdLookup.put(2131624167, 139);
    layoutIdLookup.put(2131624168, 140);
    layoutIdLookup.put(2131624169, 141);
    layoutIdLookup.put(2131624170, 142);
    layoutIdLookup.put(2131624171, 143);
    layoutIdLookup.put(2131624173, 144);
    layoutIdLookup.put(2131624175, 145);
    layoutIdLookup.put(2131624176, 146);
    layoutIdLookup.put(2131624177, 147);
    layoutIdLookup.put(2131624178, 148);
    layoutIdLookup.put(2131624179, 149);
    layoutIdLookup.put(2131624180, 150);
    layoutIdLookup.put(2131624181, 151);
    layoutIdLookup.put(2131624182, 152);
    layoutIdLookup.put(2131624183, 153);
    layoutIdLookup.put(2131624184, 154);
    layoutIdLookup.put(2131624186, 155);
    layoutIdLookup.put(2131624187, 156);
    layoutIdLookup.put(2131624188, 157);
    layoutIdLookup.put(2131624189, 158);
    layoutIdLookup.put(2131624190, 159);
    layoutIdLookup.put(2131624191, 160);
    layoutIdLookup.put(2131624192, 161);
    layoutIdLookup.put(2131624193, 162);
    layoutIdLookup.put(2131624194, 163);
    layoutIdLookup.put(2131624195, 164);
    layoutIdLookup.put(2131624196, 165);
    layoutIdLookup.put(2131624198, 166);
    layoutIdLookup.put(2131624199, 167);
    layoutIdLookup.put(2131624200, 168);
    layoutIdLookup.put(2131624202, 169);
    layoutIdLookup.put(2131624203, 170);
    layoutIdLookup.put(2131624204, 171);
    layoutIdLookup.put(2131624205, 172);
    layoutIdLookup.put(2131624206, 173);
    layoutIdLookup.put(2131624207, 174);
    layoutIdLookup.put(2131624208, 175);
    layoutIdLookup.put(2131624209, 176);
    layoutIdLookup.put(2131624210, 177);
    layoutIdLookup.put(2131624211, 178);
    layoutIdLookup.put(2131624212, 179);
    layoutIdLookup.put(2131624213, 180);
    layoutIdLookup.put(2131624214, 181);
    layoutIdLookup.put(2131624215, 182);
    layoutIdLookup.put(2131624216, 183);
    layoutIdLookup.put(2131624217, 184);
    layoutIdLookup.put(2131624218, 185);
    layoutIdLookup.put(2131624219, 186);
    layoutIdLookup.put(2131624220, 187);
    layoutIdLookup.put(2131624221, 188);
    layoutIdLookup.put(2131624223, 189);
    layoutIdLookup.put(2131624224, 190);
    layoutIdLookup.put(2131624225, 191);
    layoutIdLookup.put(2131624226, 192);
    layoutIdLookup.put(2131624227, 193);
    // The key range widens sharply from here, for example from 2131624227 to 2131624294. The table
    // holds no entries in that gap, so lookups there also return 0.
    layoutIdLookup.put(2131624294, 194);
    layoutIdLookup.put(2131624384, 195);
    layoutIdLookup.put(2131624403, 196);
    layoutIdLookup.put(2131624404, 197);
    layoutIdLookup.put(2131624406, 198);
    layoutIdLookup.put(2131624409, 199);
    layoutIdLookup.put(2131624410, 200);
    layoutIdLookup.put(2131624412, 201);
    layoutIdLookup.put(2131624416, 202);
    layoutIdLookup.put(2131624422, 203);
    layoutIdLookup.put(2131624424, 204);
    layoutIdLookup.put(2131624425, 205);
    layoutIdLookup.put(2131624426, 206);
    // This is the 207th put, and its index 207 equals the initial capacity passed to the
    // constructor. The backing arrays therefore never grow during initialisation. Adding a key
    // means raising that capacity and giving the new entry the next index, 208, to keep the values
    // dense.
    layoutIdLookup.put(2131624427, 207);
  }

}
