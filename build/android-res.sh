#!/usr/bin/env bash
# Unpacks the AAR dependencies into target/classes, rewrites their resources for
# Debian's aapt (v1), and makes R and the resource package with aapt.
# Usage: android-res.sh <basedir> <target dir>
set -euo pipefail
base=$1 t=$2
pkg=translate.voice.translator.camera.translation.free.all.language.app
fw=/usr/share/android-framework-res/framework-res.apk
aars=$t/aar
gen=$t/generated-sources/r

if [ ! -e "$aars/.done" ]; then
  rm -rf "$aars"; mkdir -p "$aars" "$t/classes"
  for f in "$t"/aar-files/*/*.aar; do
    d=$aars/$(basename "$f" .aar)
    mkdir -p "$d"; unzip -qo "$f" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -qo "$j" -d "$t/classes"
    done
    res=$d/res
    [ -d "$res" ] || continue
    # aapt v1 knows API 29: drop folders for API 30 and above
    find "$res" -maxdepth 1 -type d -regex '.*-v\([3-9][0-9]\|[1-9][0-9][0-9]\)' -exec rm -rf {} +
    # macros: inline @macro/NAME with its value, then drop the <macro> lines
    perl -0777 -e '
      my %m; my @files = glob($ARGV[0]."/values*/*.xml");
      for my $f (@files) { open my $h, "<", $f; local $/; my $s = <$h>;
        while ($s =~ m{<macro name="([^"]+)">([^<]*)</macro>}g) { $m{$1} = $2 } }
      for (1..5) { for my $k (keys %m) { $m{$k} =~ s{\@macro/([\w.]+)}{$m{$1} // "\@macro/$1"}ge } }
      for my $f (glob($ARGV[0]."/*/*.xml")) { open my $h, "<", $f; local $/; my $s = <$h>; my $o = $s;
        $s =~ s{\@macro/([\w.]+)}{$m{$1} // "\@macro/$1"}ge;
        $s =~ s{^[ \t]*<macro name="[^"]*">[^<]*</macro>[ \t]*\n}{}mg;
        if ($f =~ m{/values[^/]*/}) {
          $s =~ s{<id name=}{<item type="id" name=}g; $s =~ s{</id>}{</item>}g;
          $s =~ s{<attr name="android:lStar"\s*/>}{<attr format="float" name="android_lStar"/>}g;
          $s =~ s{(<attr name="android:[^"]*")\s+format="[^"]*"}{$1}g;
          $s =~ s{<attr\s+format="[^"]*"\s+(name="android:[^"]*")}{<attr $1}g;
          $s =~ s{<dimen name="([^"]*)">([^<]*%)</dimen>}{<item type="dimen" name="$1">$2</item>}g;
        }
        if ($f =~ m{/layout[^/]*/}) { $s =~ s{"\@id/}{"\@+id/}g }
        if ($s ne $o) { open my $w, ">", $f; print $w $s } }' "$res"
  done
  touch "$aars/.done"
fi

# R and the resource package
resargs=(-S "$base/src/main/res")
for r in "$aars"/*/res; do [ -d "$r" ] && resargs+=(-S "$r"); done
rm -rf "$gen"; mkdir -p "$gen"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" -I "$fw" "${resargs[@]}" \
  -J "$gen" -F "$t/resources.ap_"
appR=$gen/${pkg//.//}/R.java
sed -i 's/public static final class/public static class/' "$appR"
kinds=$(grep -oE 'public static class [a-z]+' "$appR" | awk '{print $4}')
# each library reads its own R: one whose classes extend the app's
for m in "$aars"/*/AndroidManifest.xml; do
  lp=$(grep -oE 'package="[^"]+"' "$m" | head -1 | cut -d'"' -f2)
  [ -n "$lp" ] && [ "$lp" != "$pkg" ] || continue
  out=$gen/${lp//.//}/R.java
  [ -e "$out" ] && continue
  mkdir -p "$(dirname "$out")"
  { echo "package $lp;"; echo "public final class R {"
    for k in $kinds; do echo "  public static final class $k extends $pkg.R.$k {}"; done
    echo "}"; } > "$out"
done
