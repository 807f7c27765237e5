#!/usr/bin/env bash
# Android step of the Maven build (exec-maven-plugin, phase generate-sources).
#  1. unpacks every AAR Maven resolved (lists from dependency:build-classpath, in Maven's order)
#  2. runs Debian's aapt (v1) over the app's res/ + every AAR's res/: R.java for the app package
#     and the binary resources apk that Robolectric loads (binary resources mode). aapt v1 knows the
#     framework of Android 10 (API 29) only; a small "framework-ext.apk" (package android) declares the
#     public framework resources added since then, with their real ids read from android-all's android.R
#  3. writes a small R.java for every AAR package that has resources (R$type extends the app's R$type)
#     (and for the packages named in the 5th argument, ':'-separated: library packages whose R the app's
#     code reads although their AAR is not in the build)
#  4. extracts every AAR's classes.jar (+ libs/*.jar) and compiles all R classes into target/classes
#     (test-only AARs, e.g. androidx.test:monitor from Robolectric, into target/test-classes), so they
#     are on Maven's compile and test classpaths
#  5. writes com/android/tools/test_config.properties, which tells Robolectric where the
#     manifest and the resources apk (with src/main/assets inside) are
# Needs: aapt, android-framework-res (Debian), unzip, perl, a JDK (javac, jar).
set -euo pipefail

BASE=$1          # ${project.basedir}
OUT=$2           # ${project.build.directory}
APP_PKG=$3       # application package (package of the app's R class)
ANDROID_ALL=$4   # the android-all jar (its android.R lists the public framework resources)
EXTRA_R_PKGS=${5:-}  # more packages that get an R class, ':'-separated
AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
JDK_BIN=${JAVA_HOME:+$JAVA_HOME/bin/}

for tool in "$AAPT" unzip perl "${JDK_BIN}javac" "${JDK_BIN}javap" "${JDK_BIN}jar"; do
  command -v "$tool" >/dev/null || { echo "build-res.sh: '$tool' not found (apt-get install -y aapt android-framework-res unzip)" >&2; exit 1; }
done
[ -f "$FRAMEWORK_RES" ] || { echo "build-res.sh: $FRAMEWORK_RES missing (apt-get install -y android-framework-res)" >&2; exit 1; }

AND=$OUT/android
MANIFEST=$BASE/src/main/AndroidManifest.xml
EXPLODED=$AND/exploded
GEN=$OUT/generated-sources/r
CFG=$OUT/generated-test-resources/robolectric/com/android/tools
STAGE_MAIN=$OUT/classes
STAGE_TEST=$OUT/test-classes
rm -rf "$GEN"
mkdir -p "$EXPLODED" "$CFG" "$STAGE_MAIN" "$STAGE_TEST" "$GEN"

# Rewrite resources written for aapt2 into aapt v1 syntax ($1 = a res/ directory).
fix_res() {
  [ -d "$1" ] || return 0
  perl - "$1" <<'PERL'
use strict; use warnings; use File::Find;
my $dir = shift; my (@files, %macro);
find(sub { push @files, $File::Find::name if /\.xml$/ }, $dir);
my %text;
for my $f (@files) { local $/; open my $h, '<', $f or die "$f: $!"; $text{$f} = <$h>; close $h; }
for my $f (grep { m{/values[^/]*/[^/]+$} } @files) {
  # <macro name="x">value</macro> (aapt2 only): remember, drop, substitute below
  $text{$f} =~ s{<macro\s+name="([^"]+)"\s*>(.*?)</macro>\s*}{ $macro{$1} = $2; '' }gse;
  # <id name="x"/>  ->  <item type="id" name="x"/>
  $text{$f} =~ s{<id(\s[^>]*?)/>}{<item type="id"$1/>}g;
  $text{$f} =~ s{<id(\s[^>]*?)>\s*</id>}{<item type="id"$1/>}g;
  # a fraction in a <dimen> (aapt2 only)  ->  <item type="dimen" format="fraction">
  $text{$f} =~ s{<dimen\s+name="([^"]+)"\s*>\s*([-0-9.]+%p?)\s*</dimen>}{<item type="dimen" name="$1" format="fraction">$2</item>}g;
  # a format on a framework attr (inside <declare-styleable>) redefines it for aapt v1
  $text{$f} =~ s{(<attr\b[^>]*?)\s+format="[^"]*"([^>]*?\bname="android:[^"]*")}{$1$2}g;
  $text{$f} =~ s{(<attr\b[^>]*?\bname="android:[^"]*"[^>]*?)\s+format="[^"]*"}{$1}g;
}
for my $f (@files) {
  for (1 .. 5) { last unless $text{$f} =~ s{\@macro/([A-Za-z0-9_.]+)}{ exists $macro{$1} ? $macro{$1} : "\@macro/$1" }ge; }
  # aapt v1 cannot resolve a forward reference "@id/x" to an id declared later with "@+id/x"
  $text{$f} =~ s{"\@id/}{"\@+id/}g unless $f =~ m{/values[^/]*/[^/]+$};
  open my $h, '>', $f or die "$f: $!"; print $h $text{$f}; close $h;
}
PERL
}

explode() {   # $1 = path of .aar ; echoes the exploded dir
  local aar=$1 dir
  dir=$EXPLODED/$(basename "$aar" .aar)
  if [ ! -f "$dir/.done" ] || [ "$aar" -nt "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    fix_res "$dir/res"
    touch "$dir/.done"
  fi
  echo "$dir"
}

add_classes() {  # $1 = exploded AAR dir, $2 = staging dir
  local jar
  for jar in "$1/classes.jar" "$1"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d "$2"; fi
  done
}

split_list() { { tr ':' '\n' < "$1"; echo; } | sed '/^$/d'; }  # (the file has no final newline)
split_list "$AND/main.txt" > "$AND/main.lst"
split_list "$AND/test.txt" > "$AND/test.lst"

# the app's own res/, copied so that the same fixes apply without touching the sources
APP_RES=$AND/app-res
rm -rf "$APP_RES"; mkdir -p "$APP_RES"
cp -r "$BASE/src/main/res/." "$APP_RES/"
fix_res "$APP_RES"

# -S order = priority (first wins): the app, then the AARs in Maven's classpath order
RES_ARGS=(-S "$APP_RES")
PKGS=(${EXTRA_R_PKGS//:/ })
while read -r aar; do
  dir=$(explode "$aar")
  add_classes "$dir" "$STAGE_MAIN"
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    RES_ARGS+=(-S "$dir/res")
  fi
  # packages whose code reads its own R: those with a non-empty R.txt
  if [ -s "$dir/R.txt" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    if [ -n "$pkg" ] && [ "$pkg" != "$APP_PKG" ]; then PKGS+=("$pkg"); fi
  fi
done < "$AND/main.lst"

# AARs only on the test classpath: classes only
while read -r aar; do
  if grep -qxF "$aar" "$AND/main.lst"; then continue; fi
  add_classes "$(explode "$aar")" "$STAGE_TEST"
done < "$AND/test.lst"

# --- framework-ext.apk: public framework resources newer than API 29, ids from android-all ---
FW_EXT=$AND/framework-ext/framework-ext.apk
if [ ! -f "$FW_EXT" ] || [ "$ANDROID_ALL" -nt "$FW_EXT" ]; then
  FX=$AND/framework-ext; rm -rf "$FX"; mkdir -p "$FX/res/values"
  "$AAPT" dump resources "$FRAMEWORK_RES" 2>/dev/null | grep '^ *spec resource' > "$FX/api29.txt"
  "${JDK_BIN}javap" -constants -cp "$ANDROID_ALL" $(for t in attr color dimen string bool integer id drawable array fraction; do echo "android.R\$$t"; done) > "$FX/public.txt"
  perl - "$FX" <<'PERL'
use strict; use warnings;
my $fx = shift; my (%known, %max29, %maxext, @new);
open my $d, '<', "$fx/api29.txt" or die;
while (<$d>) {
  next unless /spec resource 0x01([0-9a-f]{2})([0-9a-f]{4}) android:(\w+)\/([^:\s]+):/;
  $known{"$3/$4"} = 1; my ($tt, $ee) = (hex $1, hex $2);
  $max29{$tt} = $ee if !defined $max29{$tt} || $ee > $max29{$tt};
}
open my $j, '<', "$fx/public.txt" or die; my $type;
while (<$j>) {
  if (/class android\.R\$(\w+)/) { $type = $1; next }
  next unless /static final int (\w+) = (-?\d+);/;
  my ($name, $id) = ($1, $2); $id += 2**32 if $id < 0;
  next if $known{"$type/$name"};
  push @new, [$type, $name, $id];
  my $tt = ($id >> 16) & 0xff; my $ee = $id & 0xffff;
  $maxext{$tt} = [$type, $ee] if !defined $maxext{$tt} || $ee > $maxext{$tt}[1];
}
# give each type the entry count it has in API 29 (else aapt warns on every lookup past the end)
for my $tt (keys %maxext) {
  my ($t, $ee) = @{$maxext{$tt}};
  push @new, [$t, "zz_framework_ext_pad", (1 << 24) | ($tt << 16) | $max29{$tt}]
    if defined $max29{$tt} && $max29{$tt} > $ee;
}
my %value = (
  attr => sub { my $f = $_[0] eq 'lStar' ? 'float' : 'reference|string|integer|boolean|color|float|dimension|fraction'; qq{<attr name="$_[0]" format="$f"/>} },
  color => sub { qq{<color name="$_[0]">#00000000</color>} },   dimen => sub { qq{<dimen name="$_[0]">0dp</dimen>} },
  string => sub { qq{<string name="$_[0]">$_[0]</string>} },    bool => sub { qq{<bool name="$_[0]">false</bool>} },
  integer => sub { qq{<integer name="$_[0]">0</integer>} },     id => sub { qq{<item type="id" name="$_[0]"/>} },
  drawable => sub { qq{<drawable name="$_[0]">#00000000</drawable>} }, array => sub { qq{<array name="$_[0]"/>} },
  fraction => sub { qq{<item type="fraction" name="$_[0]">0%</item>} },
);
open my $p, '>', "$fx/res/values/public.xml" or die; open my $v, '>', "$fx/res/values/values.xml" or die;
print $p "<resources>\n"; print $v "<resources>\n";
for (@new) { my ($t, $n, $id) = @$_; printf $p qq{  <public type="%s" name="%s" id="0x%08x"/>\n}, $t, $n, $id; print $v "  ", $value{$t}->($n), "\n"; }
print $p "</resources>\n"; print $v "</resources>\n";
PERL
  printf '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n' > "$FX/AndroidManifest.xml"
  "$AAPT" package -f -x -M "$FX/AndroidManifest.xml" -S "$FX/res" -F "$FW_EXT"
fi

ASSET_ARGS=()
if [ -d "$BASE/src/main/assets" ]; then ASSET_ARGS=(-A "$BASE/src/main/assets"); fi

"$AAPT" package -f -m --auto-add-overlay \
  -M "$MANIFEST" \
  "${RES_ARGS[@]}" \
  "${ASSET_ARGS[@]}" \
  -I "$FRAMEWORK_RES" -I "$FW_EXT" \
  -J "$GEN" \
  --custom-package "$APP_PKG" \
  --output-text-symbols "$AND" \
  -F "$AND/resources.ap_" \
  2> >(grep -v -e '^ResourceType W' -e '^warning: Package not found for resource #01' -e 'libpng warning' >&2)

# R classes for the AAR packages. (aapt's --extra-packages would write a full 2+ MB copy of the
# app's R per package.) Each library R$<type> extends the app's R$<type>: the library's
# getstatic androidx/appcompat/R$attr.x resolves to the field inherited from the app's R.
APP_R=$GEN/${APP_PKG//.//}/R.java
perl -pi -e 's/^(\s*)public static final class (\w+) \{/$1public static class $2 {/' "$APP_R"
TYPES=$(sed -n 's/^ *public static class \([a-z_]*\) {.*/\1/p' "$APP_R")
for pkg in $(printf '%s\n' "${PKGS[@]}" | sort -u); do
  dir=$GEN/${pkg//.//}; mkdir -p "$dir"
  {
    echo "/* Generated by build-res.sh: resources of $pkg, resolved through $APP_PKG.R */"
    echo "package $pkg;"
    echo "public final class R {"
    echo "  private R() {}"
    for t in $TYPES; do echo "  public static class $t extends $APP_PKG.R.$t { protected $t() {} }"; done
    echo "}"
  } > "$dir/R.java"
done

find "$GEN" -name R.java > "$AND/r-sources.txt"
"${JDK_BIN}javac" --release 8 -nowarn -encoding UTF-8 -d "$STAGE_MAIN" @"$AND/r-sources.txt"


cat > "$CFG/test_config.properties" <<EOF
android_merged_manifest=$MANIFEST
android_resource_apk=$AND/resources.ap_
android_custom_package=$APP_PKG
EOF
